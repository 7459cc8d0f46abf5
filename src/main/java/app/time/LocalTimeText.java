/*
 * Formats a time as ISO text and leaves out zero seconds, so ten fifteen prints as 10:15.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeText {
    public static String toText(LocalTime localTime) {
        return localTime.toString();
    }
}

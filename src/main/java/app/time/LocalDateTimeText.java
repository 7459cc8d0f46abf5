/*
 * Formats a date-time as ISO text, the form that LocalDateTimeParser reads back.
 */
package app.time;

import java.time.LocalDateTime;

public abstract class LocalDateTimeText {
    public static String toText(LocalDateTime localDateTime) {
        return localDateTime.toString();
    }
}

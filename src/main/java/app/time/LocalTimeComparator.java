/*
 * Orders two times within a day: negative if the first is earlier, zero if they are equal.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeComparator {
    public static int compare(LocalTime localTime, LocalTime other) {
        return localTime.compareTo(other);
    }
}

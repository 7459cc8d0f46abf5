/*
 * Compares a date-time with a date-time of any chronology; a negative result means the first one
 * is earlier.
 */
package app.time;

import java.time.LocalDateTime;
import java.time.chrono.ChronoLocalDateTime;

public abstract class LocalDateTimeComparator {
    public static int compare(LocalDateTime localDateTime, ChronoLocalDateTime other) {
        return localDateTime.compareTo(other);
    }
}

/*
 * Compares a date with a date of any chronology; for ISO dates, a negative result means the first
 * date is earlier.
 */
package app.time;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

public abstract class LocalDateComparator {
    public static int compare(LocalDate localDate, ChronoLocalDate other) {
        return localDate.compareTo(other);
    }
}

/*
 * Builds a date from a year, a month from 1 to 12 and a day; an impossible combination throws
 * DateTimeException.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateFactory {
    public static LocalDate of(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month, dayOfMonth);
    }
}

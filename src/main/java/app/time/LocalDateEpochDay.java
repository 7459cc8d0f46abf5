/*
 * Counts days from epoch day zero; dates before it give negative values.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateEpochDay {
    public static long toEpochDay(LocalDate localDate) {
        return localDate.toEpochDay();
    }
}

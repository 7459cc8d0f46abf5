/*
 * Drops the time of day and keeps only the calendar date.
 */
package app.time;

import java.time.LocalDate;
import java.time.LocalDateTime;

public abstract class LocalDateTimeDate {
    public static LocalDate toLocalDate(LocalDateTime date) {
        return date.toLocalDate();
    }
}

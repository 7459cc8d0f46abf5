/*
 * Joins a date and a time of day into one local date-time that has no zone.
 */
package app.time;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public abstract class LocalDateTimeFactory {
    public static LocalDateTime of(LocalDate date, LocalTime time) {
        return LocalDateTime.of(date, time);
    }
}

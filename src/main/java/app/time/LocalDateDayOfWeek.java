/*
 * Returns the weekday on which the given date falls.
 */
package app.time;

import java.time.DayOfWeek;
import java.time.LocalDate;

public abstract class LocalDateDayOfWeek {
    public static DayOfWeek dayOfWeekOf(LocalDate localDate) {
        return localDate.getDayOfWeek();
    }
}

/*
 * Gives a weekday's enum position, from 0 for Monday to 6 for Sunday.
 */
package app.time;

import java.time.DayOfWeek;

public abstract class DayOfWeekOrdinal {
    public static int ordinalOf(DayOfWeek dayOfWeek) {
        return dayOfWeek.ordinal();
    }
}

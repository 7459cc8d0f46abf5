/*
 * Casts to DayOfWeek; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.DayOfWeek;

public abstract class DayOfWeekCast {
    public static DayOfWeek cast(Object other) {
        return (DayOfWeek) other;
    }
}

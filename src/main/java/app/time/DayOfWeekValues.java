/*
 * Returns a new array of all seven weekdays, Monday first, on every call.
 */
package app.time;

import java.time.DayOfWeek;

public abstract class DayOfWeekValues {
    public static DayOfWeek[] values() {
        return DayOfWeek.values();
    }
}

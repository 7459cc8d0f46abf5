/*
 * Midnight at the start of the day, the earliest time of day that can be represented.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeMin {
    public static LocalTime getMin() {
        return LocalTime.MIN;
    }
}

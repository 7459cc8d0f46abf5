/*
 * Last nanosecond before midnight, the latest time of day that can be represented.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeMax {
    public static LocalTime getMax() {
        return LocalTime.MAX;
    }
}

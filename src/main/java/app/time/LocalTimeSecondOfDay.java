/*
 * Seconds since midnight, from 0 to 86399, ignoring nanoseconds; for example, 01:00:30 gives 3630.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeSecondOfDay {
    public static int getSecondOfDay(LocalTime localTime) {
        return localTime.toSecondOfDay();
    }
}

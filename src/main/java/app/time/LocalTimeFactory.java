/*
 * Builds a time from an hour from 0 to 23, a minute, a second and a nanosecond; any field out of
 * range throws.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeFactory {
    public static LocalTime of(int hour, int minute, int second, int nanoOfSecond) {
        return LocalTime.of(hour, minute, second, nanoOfSecond);
    }
}

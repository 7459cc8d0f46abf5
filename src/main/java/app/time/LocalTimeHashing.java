/*
 * Hash code of a time of day; equal times always give equal codes.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeHashing {
    public static int hashOf(LocalTime localTime) {
        return localTime.hashCode();
    }
}

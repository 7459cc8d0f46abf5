/*
 * Hash code of a date-time; equal values always give equal codes.
 */
package app.time;

import java.time.LocalDateTime;

public abstract class LocalDateTimeHashing {
    public static int hashOf(LocalDateTime localDateTime) {
        return localDateTime.hashCode();
    }
}

/*
 * Latest local date-time that java.time supports, for use as an upper bound.
 */
package app.time;

import java.time.LocalDateTime;

public abstract class LocalDateTimeMax {
    public static LocalDateTime getMax() {
        LocalDateTime MAX = LocalDateTime.MAX;
        return MAX;
    }
}

/*
 * Earliest local date-time that java.time supports, for use as a lower bound.
 */
package app.time;

import java.time.LocalDateTime;

public abstract class LocalDateTimeMin {
    public static LocalDateTime getMin() {
        LocalDateTime MIN = LocalDateTime.MIN;
        return MIN;
    }
}

/*
 * Earliest date that java.time supports, for use as a lower bound.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateMin {
    public static LocalDate getMin() {
        return LocalDate.MIN;
    }
}

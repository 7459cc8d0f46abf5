/*
 * Latest date that java.time supports, for use as an upper bound.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateMax {
    public static LocalDate getMax() {
        return LocalDate.MAX;
    }
}

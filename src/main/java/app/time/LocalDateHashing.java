/*
 * Hash code of a date; equal dates always give equal codes.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateHashing {
    public static int hashOf(LocalDate localDate) {
        return localDate.hashCode();
    }
}

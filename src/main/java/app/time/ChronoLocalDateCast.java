/*
 * Casts to ChronoLocalDate; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.chrono.ChronoLocalDate;

public abstract class ChronoLocalDateCast {
    public static ChronoLocalDate cast(Object other) {
        return (ChronoLocalDate) other;
    }
}

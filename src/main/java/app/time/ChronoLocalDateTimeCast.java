/*
 * Casts to ChronoLocalDateTime; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.chrono.ChronoLocalDateTime;

public abstract class ChronoLocalDateTimeCast {
    public static ChronoLocalDateTime cast(Object other) {
        return (ChronoLocalDateTime) other;
    }
}

/*
 * Returns a new instant moved by the given nanoseconds; a result out of range throws.
 */
package app.time;

import java.time.Instant;

public abstract class InstantPlusNanos {
    public static Instant plusNanos(Instant instant, long nanosToAdd) {
        return instant.plusNanos(nanosToAdd);
    }
}

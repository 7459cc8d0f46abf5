/*
 * Smallest instant that java.time supports, for use as a lower bound.
 */
package app.time;

import java.time.Instant;

public abstract class InstantMin {
    public static Instant getMin() {
        return Instant.MIN;
    }
}

/*
 * Largest instant that java.time supports, for use as an upper bound.
 */
package app.time;

import java.time.Instant;

public abstract class InstantMax {
    public static Instant getMax() {
        return Instant.MAX;
    }
}

/*
 * Hash code of an instant; equal instants always give equal codes.
 */
package app.time;

import java.time.Instant;

public abstract class InstantHashing {
    public static int hashOf(Instant instant) {
        return instant.hashCode();
    }
}

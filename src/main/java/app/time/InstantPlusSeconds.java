/*
 * Returns a new instant moved by the given seconds; a result out of range throws.
 */
package app.time;

import java.time.Instant;

public abstract class InstantPlusSeconds {
    public static Instant plusSeconds(Instant instant, long seconds) {
        return instant.plusSeconds(seconds);
    }
}

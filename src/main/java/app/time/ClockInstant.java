/*
 * Reads the current instant from the given clock at the moment of the call.
 */
package app.time;

import java.time.Clock;
import java.time.Instant;

public abstract class ClockInstant {
    public static Instant getInstant(Clock clock) {
        return clock.instant();
    }
}

/*
 * Orders two instants: negative if the first is earlier, zero if they are equal, positive if it is
 * later.
 */
package app.time;

import java.time.Instant;

public abstract class InstantComparator {
    public static int compare(Instant instant, Instant other) {
        return instant.compareTo(other);
    }
}

/*
 * Places an instant in a zone and returns that zone's local date and time for the same moment.
 */
package app.time;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public abstract class InstantZoned {
    public static ZonedDateTime atZone(Instant instant, ZoneId zoneId) {
        return instant.atZone(zoneId);
    }
}

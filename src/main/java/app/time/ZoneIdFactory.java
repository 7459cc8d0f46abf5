/*
 * Resolves a region ID or offset text to a zone; an unknown or malformed ID throws
 * DateTimeException.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdFactory {
    public static ZoneId of(String zoneIdString) {
        return ZoneId.of(zoneIdString);
    }
}

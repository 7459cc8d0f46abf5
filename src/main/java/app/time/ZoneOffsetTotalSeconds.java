/*
 * Signed size of the offset in seconds; for example, +01:00 gives 3600.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetTotalSeconds {
    public static int getTotalSeconds(ZoneOffset zoneOffset) {
        return zoneOffset.getTotalSeconds();
    }
}

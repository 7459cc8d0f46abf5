/*
 * Returns the text ID that names this zone.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdIdentifier {
    public static String getId(ZoneId zoneId) {
        return zoneId.getId();
    }
}

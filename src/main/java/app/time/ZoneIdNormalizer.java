/*
 * Turns a zone whose rules have a fixed offset into that ZoneOffset; any other zone comes back
 * unchanged.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdNormalizer {
    public static ZoneId normalize(ZoneId zoneId) {
        return zoneId.normalized();
    }
}

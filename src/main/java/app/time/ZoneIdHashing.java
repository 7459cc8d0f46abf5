/*
 * Hash code of a zone; equal zones always give equal codes.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdHashing {
    public static int hashOf(ZoneId zoneId) {
        return zoneId.hashCode();
    }
}

/*
 * Hash code of an offset; equal offsets always give equal codes.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetHashing {
    public static int hashOf(ZoneOffset zoneOffset) {
        return zoneOffset.hashCode();
    }
}

/*
 * Casts to ZoneId; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdCast {
    public static ZoneId cast(Object other) {
        return (ZoneId) other;
    }
}

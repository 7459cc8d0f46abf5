/*
 * Casts to ZoneOffset; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetCast {
    public static ZoneOffset cast(Object other) {
        return (ZoneOffset) other;
    }
}

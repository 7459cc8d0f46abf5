/*
 * Offset text such as +05:30, or Z for a zero offset.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetText {
    public static String toText(ZoneOffset zoneOffset) {
        return zoneOffset.toString();
    }
}

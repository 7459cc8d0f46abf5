/*
 * Text form of a zone, the same as its ID.
 */
package app.time;

import java.time.ZoneId;

public abstract class ZoneIdText {
    public static String toText(ZoneId zoneId) {
        return zoneId.toString();
    }
}

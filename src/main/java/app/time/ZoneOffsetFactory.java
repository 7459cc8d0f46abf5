/*
 * Builds an offset from signed hours, minutes and seconds; all signs must agree and the total must
 * stay within eighteen hours.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetFactory {
    public static ZoneOffset ofHoursMinutesSeconds(int hours, int minutes, int seconds) {
        return ZoneOffset.ofHoursMinutesSeconds(hours, minutes, seconds);
    }
}

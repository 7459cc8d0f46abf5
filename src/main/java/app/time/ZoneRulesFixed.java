/*
 * True when the rules never change the offset, as for a plain offset zone.
 */
package app.time;

import java.time.zone.ZoneRules;

public abstract class ZoneRulesFixed {
    public static boolean isFixedOffset(ZoneRules zoneRules) {
        return zoneRules.isFixedOffset();
    }
}

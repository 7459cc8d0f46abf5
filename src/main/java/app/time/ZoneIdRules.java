/*
 * Loads the offset rules that map each instant to an offset in this zone.
 */
package app.time;

import java.time.ZoneId;
import java.time.zone.ZoneRules;

public abstract class ZoneIdRules {
    public static ZoneRules getRules(ZoneId zoneId) {
        return zoneId.getRules();
    }
}

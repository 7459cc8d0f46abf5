/*
 * Reads the offset from temporal data, and throws DateTimeException when that data holds no
 * offset.
 */
package app.time;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;

public abstract class ZoneOffsetFrom {
    public static ZoneOffset from(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }
}

/*
 * TemporalQuery that pulls a ZoneOffset out of parsed temporal data, so it fits the query
 * parameter of FormatterParser.
 */
package app.time;

import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        return ZoneOffsetFrom.from(temporal);
    }
}

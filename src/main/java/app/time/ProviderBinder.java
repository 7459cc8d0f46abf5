package app.time;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public abstract class ProviderBinder {
    /**
     * Builds a LocalDateTime through TimeZoneKt.toLocalDateTime from the given instant and
     * time zone.
     */
    public static final LocalDateTime bind(Instant settings, TimeZone provider) {
        LocalDateTime binding = TimeZoneKt.toLocalDateTime(settings, provider);
        return binding;
    }
}

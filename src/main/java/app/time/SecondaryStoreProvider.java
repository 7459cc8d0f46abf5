package app.time;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;

public abstract class SecondaryStoreProvider {
    /**
     * Reads the ISO format held by the shared LocalDateTime.Formats instance on each call.
     */
    public static final DateTimeFormat<LocalDateTime> provide() {
        DateTimeFormat<LocalDateTime> store = LocalDateTime.Formats.INSTANCE.getISO();
        return store;
    }
}

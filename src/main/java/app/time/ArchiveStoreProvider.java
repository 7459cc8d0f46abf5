package app.time;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

public abstract class ArchiveStoreProvider {
    /**
     * Reads the ISO format held by the shared LocalDate.Formats instance on each call.
     */
    public static final DateTimeFormat<LocalDate> provide() {
        DateTimeFormat<LocalDate> store = LocalDate.Formats.INSTANCE.getISO();
        return store;
    }
}

package app.time;

import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;

public abstract class PrimaryStoreProvider {
    /**
     * Reads the ISO format held by the shared LocalTime.Formats instance on each call.
     */
    public static final DateTimeFormat<LocalTime> provide() {
        DateTimeFormat<LocalTime> store = LocalTime.Formats.INSTANCE.getISO();
        return store;
    }
}

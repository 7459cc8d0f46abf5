/*
 * Creates a new, empty formatter builder on every call, so no builder is shared between callers.
 */
package app.time;

import java.time.format.DateTimeFormatterBuilder;

public abstract class DateTimeFormatterBuilderFactory {
    public static DateTimeFormatterBuilder newBuilder() {
        return new DateTimeFormatterBuilder();
    }
}

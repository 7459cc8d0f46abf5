/*
 * Appends an offset in +HH:MM:ss form that prints Z for a zero offset, and returns the same
 * builder.
 */
package app.time;

import java.time.format.DateTimeFormatterBuilder;

public abstract class OffsetIdAppender {
    public static DateTimeFormatterBuilder appendOffsetId(DateTimeFormatterBuilder builder) {
        return builder.appendOffsetId();
    }
}

/*
 * Appends an offset in the given pattern, printing noOffsetText when the offset is zero, and
 * returns the same builder.
 */
package app.time;

import java.time.format.DateTimeFormatterBuilder;

public abstract class OffsetAppender {
    public static DateTimeFormatterBuilder appendOffset(DateTimeFormatterBuilder builder, String pattern, String noOffsetText) {
        return builder.appendOffset(pattern, noOffsetText);
    }
}

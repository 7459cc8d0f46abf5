/*
 * Turns on case-insensitive parsing for the parts appended after this call, and returns the same
 * builder.
 */
package app.time;

import java.time.format.DateTimeFormatterBuilder;

public abstract class CaseInsensitiveBuilders {
    public static DateTimeFormatterBuilder makeCaseInsensitive(DateTimeFormatterBuilder builder) {
        return builder.parseCaseInsensitive();
    }
}

/*
 * Turns the parts appended to a builder into an immutable formatter that uses the default
 * formatting locale.
 */
package app.time;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

public abstract class FormatterBuilds {
    public static DateTimeFormatter buildFormatter(DateTimeFormatterBuilder builder) {
        return builder.toFormatter();
    }
}

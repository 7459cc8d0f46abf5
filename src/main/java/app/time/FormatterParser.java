/*
 * Parses text with the formatter, then converts the parsed fields through the query; text that
 * does not match throws DateTimeParseException.
 */
package app.time;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalQuery;

public abstract class FormatterParser {
    public static Object parse(DateTimeFormatter formatter, CharSequence text, TemporalQuery query) {
        return formatter.parse(text, query);
    }
}

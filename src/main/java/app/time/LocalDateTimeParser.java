/*
 * Parses ISO date-time text; text that does not match throws DateTimeParseException.
 */
package app.time;

import java.time.LocalDateTime;

public abstract class LocalDateTimeParser {
    public static LocalDateTime parse(CharSequence text) {
        return LocalDateTime.parse(text);
    }
}

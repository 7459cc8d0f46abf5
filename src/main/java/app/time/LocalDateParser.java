/*
 * Parses ISO year-month-day text; text that does not match throws DateTimeParseException.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateParser {
    public static LocalDate parse(CharSequence text) {
        return LocalDate.parse(text);
    }
}

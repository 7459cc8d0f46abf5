/*
 * Parses ISO time-of-day text; text that does not match throws DateTimeParseException.
 */
package app.time;

import java.time.LocalTime;

public abstract class LocalTimeParser {
    public static LocalTime parse(CharSequence text) {
        return LocalTime.parse(text);
    }
}

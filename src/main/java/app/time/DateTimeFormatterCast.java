/*
 * Casts to DateTimeFormatter; a wrong type throws ClassCastException, and null passes through.
 */
package app.time;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormatterCast {
    public static DateTimeFormatter cast(Object other) {
        return (DateTimeFormatter) other;
    }
}

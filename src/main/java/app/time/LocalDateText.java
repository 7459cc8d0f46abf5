/*
 * Formats a date as ISO year-month-day text, the form that LocalDateParser reads back.
 */
package app.time;

import java.time.LocalDate;

public abstract class LocalDateText {
    public static String toText(LocalDate localDate) {
        return localDate.toString();
    }
}

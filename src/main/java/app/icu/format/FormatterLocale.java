/*
 * Binds a Locale to an ICU UnlocalizedNumberFormatter. Because ICU formatters are immutable, a new
 * LocalizedNumberFormatter is returned and the input is left as it was.
 */
package app.icu.format;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.UnlocalizedNumberFormatter;

import java.util.Locale;

public abstract class FormatterLocale {
    public static LocalizedNumberFormatter withLocale(UnlocalizedNumberFormatter formatter, Locale locale) {
        return formatter.locale(locale);
    }
}

/*
 * Applies a usage string to an ICU UnlocalizedNumberFormatter and returns the result typed only as
 * the general NumberFormatterSettings.
 */
package app.icu.format;

import android.icu.number.NumberFormatterSettings;
import android.icu.number.UnlocalizedNumberFormatter;

public abstract class FormatterUsage {
    public static NumberFormatterSettings setUsage(UnlocalizedNumberFormatter formatter, String usage) {
        return formatter.usage(usage);
    }
}

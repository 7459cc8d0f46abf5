/*
 * Formats a long with an ICU LocalizedNumberFormatter and returns the FormattedNumber unchanged,
 * adding no handling of its own.
 */
package app.icu.format;

import android.icu.number.FormattedNumber;
import android.icu.number.LocalizedNumberFormatter;

public abstract class FormatterFormat {
    public static FormattedNumber formatNumber(LocalizedNumberFormatter formatter, long value) {
        return formatter.format(value);
    }
}

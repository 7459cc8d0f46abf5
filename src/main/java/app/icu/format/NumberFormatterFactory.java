/*
 * Starts an ICU number-formatting chain by returning a fresh UnlocalizedNumberFormatter from
 * NumberFormatter.with().
 */
package app.icu.format;

import android.icu.number.NumberFormatter;
import android.icu.number.UnlocalizedNumberFormatter;

public abstract class NumberFormatterFactory {
    public static UnlocalizedNumberFormatter newFormatter() {
        return NumberFormatter.with();
    }
}

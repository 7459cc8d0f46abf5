/*
 * Applies a MeasureUnit to an ICU UnlocalizedNumberFormatter but returns it typed as
 * NumberFormatterSettings, so callers must cast back before making unlocalized calls.
 */
package app.icu.format;

import android.icu.number.NumberFormatterSettings;
import android.icu.number.UnlocalizedNumberFormatter;
import android.icu.util.MeasureUnit;

public abstract class FormatterUnit {
    public static NumberFormatterSettings setUnit(UnlocalizedNumberFormatter formatter, MeasureUnit unit) {
        return formatter.unit(unit);
    }
}

/*
 * Static helper that returns the MeasureUnit an ICU FormattedNumber reports as its output unit.
 */
package app.icu.format;

import android.icu.number.FormattedNumber;
import android.icu.util.MeasureUnit;

public abstract class FormattedOutputUnit {
    public static MeasureUnit getOutputUnit(FormattedNumber formatted) {
        return formatted.getOutputUnit();
    }
}

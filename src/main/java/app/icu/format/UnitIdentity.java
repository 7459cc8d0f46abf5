/*
 * Returns the identifier string of an ICU MeasureUnit by delegating directly to getIdentifier.
 */
package app.icu.format;

import android.icu.util.MeasureUnit;

public abstract class UnitIdentity {
    public static String getIdentifier(MeasureUnit unit) {
        return unit.getIdentifier();
    }
}

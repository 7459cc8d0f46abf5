/*
 * Casts any object to UnlocalizedNumberFormatter; a non-null object of another type raises
 * ClassCastException.
 */
package app.icu.format;

import android.icu.number.UnlocalizedNumberFormatter;

public abstract class FormatterCast {
    public static UnlocalizedNumberFormatter asUnlocalizedFormatter(Object formatter) {
        return (UnlocalizedNumberFormatter) formatter;
    }
}

/*
 * Re-applies a TextView's current typeface with a new Typeface style int; the two extra entry
 * points forward to the same call unchanged.
 */
package com.lansano.otpublishers.headless.UI.Helper

import android.widget.TextView

object TypefaceHelper {
    /** Applies [style] to the view's current typeface. */
    @JvmStatic
    fun applyStyle(view: TextView, style: Int) {
        view.setTypeface(view.typeface, style)
    }

    @JvmStatic fun applyDefaultTypeface(view: TextView, style: Int) = applyStyle(view, style)
    @JvmStatic fun applyTypefaceStyle(view: TextView, style: Int) = applyStyle(view, style)
}

package com.lansano.otpublishers.headless.Public.DataModel

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** The host's UI configuration: an offline PC logo and its own typefaces by name. */
class OTConfiguration {
    var pcLogo: Drawable? = null
    val typeFaces: MutableMap<String, Typeface> = HashMap()

    fun getOtTypeFaceMap(name: String?): Typeface? = name?.let { typeFaces[it] }
}

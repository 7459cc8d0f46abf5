/*
 * Holds a text with its colour, style and font, built from a stored JSON object through from(),
 * whose font fields FontProperty.from reads off the same object. Aliases such as content,
 * displayText, color, textSize and fontFileName read and write the same backing fields. The file
 * also gives the str helper every factory here uses to treat empty or "null" strings as missing.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import org.json.JSONObject

/** Text of a view with its style; read from a stored object {text, textColor, fontSize, ...}. */
open class TextProperty(var text: String? = null, var textColor: String? = null) {
    var content: String?
        get() = text
        set(value) { text = value }
    var displayText: String?
        get() = text
        set(value) { text = value }
    var color: String?
        get() = textColor
        set(value) { textColor = value }
    var showStatus: String? = "true"
    var textStyle: String? = null
    /**
     * Starts visible; only from() sets it to GONE.
     */
    var visibility: Int = View.VISIBLE
    var fontProperty: FontProperty = FontProperty()
    var textAlignment: String? = null

    companion object {
        @JvmStatic
        fun from(json: JSONObject?, defaultColor: String? = null): TextProperty {
            // A missing or empty text becomes null; the colour falls back to defaultColor, which
            // is also all that a null json supplies.
            val p = TextProperty(json?.optString("text")?.takeIf { it.isNotEmpty() }, json.str("textColor") ?: defaultColor)
            if (json != null) {
                // A missing showStatus key gives "true"; with a null json the defaults set above
                // stay.
                p.showStatus = json.optString("showStatus", "true")
                p.textStyle = json.str("textStyle")
                p.textAlignment = json.str("textAlignment")
                p.fontProperty = FontProperty.from(json)
            }
            // Hidden whenever there is no text, whatever else the JSON holds; e.g.
            // {"textColor":"#000"} gives GONE.
            if (p.text.isNullOrEmpty()) p.visibility = View.GONE
            return p
        }
    }
}

/** Font of a text: size, name (a host typeface), style, family. */
class FontProperty {
    var fontSize: String? = null
    var fontName: String? = null
    var fontStyle: String? = null
    var fontFamily: String? = null
    var textSize: String?
        get() = fontSize
        set(value) { fontSize = value }
    var fontFileName: String?
        get() = fontName
        set(value) { fontName = value }

    companion object {
        @JvmStatic
        fun from(json: JSONObject?): FontProperty = FontProperty().apply {
            // Each font field becomes null when missing, empty or "null".
            fontSize = json.str("fontSize")
            fontName = json.str("fontName")
            fontStyle = json.str("fontStyle")
            fontFamily = json.str("fontFamily")
        }

        /** The Typeface style of "bold", "italic", "bold_italic"; else the view's own style. */
        @JvmStatic
        fun resolveTypefaceStyle(view: TextView, style: String?): Int = when (style?.lowercase()) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic", "bolditalic" -> Typeface.BOLD_ITALIC
            "normal" -> Typeface.NORMAL
            else -> view.typeface?.style ?: Typeface.NORMAL
        }

        /**
         * Three more names for resolveTypefaceStyle, all returning the same style int.
         */
        @JvmStatic fun resolveStyle(view: TextView, style: String?): Int = resolveTypefaceStyle(view, style)
        @JvmStatic fun resolveFontStyle(view: TextView, style: String?): Int = resolveTypefaceStyle(view, style)
        @JvmStatic fun getTypefaceStyle(view: TextView, style: String?): Int = resolveTypefaceStyle(view, style)
    }
}

/** A stored string, null when missing or empty. */
internal fun JSONObject?.str(key: String): String? = this?.optString(key)?.takeIf { it.isNotEmpty() && it != "null" }

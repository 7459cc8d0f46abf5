/*
 * Describes buttons, the close control and icons as mutable settings, with factories that build
 * them from stored JSON objects. ButtonProperty.from lays the JSON over fixed defaults.
 * CloseButtonProperty.from reads the close fields and builds its text button through
 * ButtonProperty.from, then overrides that button's visibility and colours.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View
import org.json.JSONObject

/** A button: text, colours, visibility and its place (order, displayOrder, TV position). */
class ButtonProperty(var text: String? = null) {
    var textColor: String? = "#FFFFFF"
    var backgroundColor: String? = "#1E88E5"
    var borderColor: String? = null
    var focusBackgroundColor: String? = "#0D47A1"
    var focusTextColor: String? = "#FFFFFF"
    var linkStyle: String? = null
    var showStatus: String? = "true"
    var visibility: Int = View.VISIBLE
    var order: Int = 0
    var displayOrder: Int = 0
    var position: Int? = null
    var fontProperty: FontProperty = FontProperty()

    companion object {
        @JvmStatic
        fun from(json: JSONObject?, defaultText: String? = null): ButtonProperty =
            ButtonProperty(json.str("text") ?: defaultText).apply {
                // Only a non-empty value other than "null" replaces a default; borderColor and
                // linkStyle are instead always overwritten, so a missing key leaves them null.
                json.str("textColor")?.let { textColor = it }
                json.str("backgroundColor")?.let { backgroundColor = it }
                borderColor = json.str("borderColor")
                json.str("focusBackgroundColor")?.let { focusBackgroundColor = it }
                json.str("focusTextColor")?.let { focusTextColor = it }
                linkStyle = json.str("linkStyle")
                showStatus = json?.optString("showStatus", "true") ?: "true"
                // Hidden only when json is present and "show" is false; a missing key or a null
                // json keeps it visible.
                visibility = if (json == null || json.optBoolean("show", true)) View.VISIBLE else View.GONE
                order = json?.optInt("order", 0) ?: 0
                displayOrder = json?.optInt("displayOrder", 0) ?: 0
                // Null when the key is absent, so callers can tell no position from position 0.
                position = json?.takeIf { it.has("position") }?.optInt("position")
                fontProperty = FontProperty.from(json)
            }
    }
}

/** The close control, in its banner, mobile and TV footer shapes. */
class CloseButtonProperty {
    var closeTextButtonProperty: ButtonProperty = ButtonProperty()
    var textColor: String? = "#37474F"
    var closeIcon: IconProperty = IconProperty()
    var iconVisibility: Int = View.VISIBLE
    var showAsLink: Boolean = false
    val closeIconProperty: IconProperty get() = closeIcon
    var visibility: Int? = View.GONE
    var text: String? = null

    var buttonProperty: ButtonProperty
        get() = closeTextButtonProperty
        set(value) { closeTextButtonProperty = value }
    val closeIconVisibility: Int get() = iconVisibility
    val closeTextButton: ButtonProperty get() = closeTextButtonProperty

    companion object {
        /** {iconVisible, color, label, showAsLink, text, textColor, textVisible} */
        @JvmStatic
        fun from(json: JSONObject?): CloseButtonProperty = CloseButtonProperty().apply {
            // Visible unless json exists and iconVisible is false; a null json gives null !=
            // false, so the icon shows.
            iconVisibility = if (json?.optBoolean("iconVisible", true) != false) View.VISIBLE else View.GONE
            closeIcon.visibility = iconVisibility
            closeIcon.color = json.str("color")
            json.str("label")?.let { closeIcon.label = it }
            showAsLink = json?.optBoolean("showAsLink", false) ?: false
            text = json.str("text")
            textColor = json.str("textColor") ?: "#37474F"
            // Captured because inside the next apply block textColor would name the button's own
            // field, not this control's.
            val closeColor = textColor
            closeTextButtonProperty = ButtonProperty.from(json?.optJSONObject("button"), text).apply {
                visibility = if (json?.optBoolean("textVisible", false) == true) View.VISIBLE else View.GONE
                // The button JSON's own textColor and backgroundColor win; otherwise the control's
                // text colour and white are forced over ButtonProperty's defaults.
                if (json?.optJSONObject("button")?.has("textColor") != true) textColor = closeColor
                if (json?.optJSONObject("button")?.has("backgroundColor") != true) backgroundColor = "#FFFFFF"
            }
            // Shown only with text and either link style or a visible text button; e.g. text
            // "Close", showAsLink false and textVisible missing give GONE.
            visibility = if (text != null && (showAsLink || closeTextButtonProperty.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
        }
    }
}

/** An icon: its spoken label, colour and visibility. */
class IconProperty(var label: String? = "Close") {
    var contentDescription: String?
        get() = label
        set(value) { label = value }
    var color: String? = null
    var visibility: Int = View.VISIBLE
}

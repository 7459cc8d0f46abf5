/*
 * Builds the consent banner's model from the banner JSON kept in the active store. Texts go
 * through ConsentDataLoader.text with the banner's textColor. Buttons go through
 * ButtonProperty.from with English fallback labels. The logo and policy link are filled only when
 * their objects are present.
 */
package com.lansano.otpublishers.headless.cmp

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.UI.UIProperty.BannerProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import org.json.JSONObject

/**
 * The banner's model from the stored banner data (OT_CMP_BANNER_DATA): title, description,
 * iabTitle, iabDescription, additionalDescription, additionalDescriptionPosition, acceptAll,
 * rejectAll, showPreferences, vendorList, buttonLayoutPosition, backgroundColor, textColor,
 * logo {url, show}, policyLink {text, url, show}, close, qrCodeBackgroundColor, qrCodeAriaLabel.
 */
class BannerUiBuilder(val themeMode: Int, val activity: FragmentActivity) {

    /** Null when no banner data is stored. */
    fun buildBannerProperty(forMobile: Boolean): BannerProperty? {
        // A missing or empty entry returns null. Stored text that is not valid JSON makes
        // JSONObject throw JSONException, which is not caught here.
        val stored = CmpConfig.resolveStore(activity).getString("OT_CMP_BANNER_DATA", null)?.takeIf { it.isNotEmpty() } ?: return null
        val b = JSONObject(stored)
        val color = b.optString("textColor", "#37474F")
        fun text(key: String) = ConsentDataLoader.text(b, key, color)
        return BannerProperty().apply {
            titleTextProperty = text("title")
            descriptionTextProperty = text("description")
            iabTitleTextProperty = text("iabTitle")
            iabDescriptionTextProperty = text("iabDescription")
            // opt gives null for a missing key, so this text stays null unless the key exists. The
            // texts above are always built and only hidden.
            additionalDescriptionTextProperty = b.opt("additionalDescription")?.let { text("additionalDescription") }
            // The property's current value is the fallback, so an absent key keeps
            // BannerProperty's own default.
            additionalDescriptionPosition = b.optString("additionalDescriptionPosition", additionalDescriptionPosition)
            acceptAllButtonProperty = ButtonProperty.from(b.optJSONObject("acceptAll"), "Accept All")
            rejectAllButtonProperty = ButtonProperty.from(b.optJSONObject("rejectAll"), "Reject All")
            showPreferencesButtonProperty = ButtonProperty.from(b.optJSONObject("showPreferences"), "Settings")
            // Unlike the three buttons above, the vendor list button stays null when its object is
            // absent.
            vendorListButtonProperty = b.optJSONObject("vendorList")?.let { ButtonProperty.from(it, "Vendors") }
            buttonLayoutPosition = b.optString("buttonLayoutPosition", buttonLayoutPosition)
            backgroundColor = b.optString("backgroundColor", "#FFFFFF")
            qrCodeBackgroundColor = b.optString("qrCodeBackgroundColor", "#FFFFFF")
            qrCodeAriaLabel = b.optString("qrCodeAriaLabel", qrCodeAriaLabel)
            b.optJSONObject("logo")?.let {
                logoProperty.url = it.optString("url").ifEmpty { null }
                logoProperty.visibility = if (it.optBoolean("show", true)) View.VISIBLE else View.GONE
            }
            b.optJSONObject("policyLink")?.let {
                // The link text takes the banner's linkColor, or the text color when linkColor is
                // missing.
                policyLinkProperty.linkTextProperty = TextProperty(it.optString("text").ifEmpty { null }, b.optString("linkColor", color))
                policyLinkProperty.url = it.optString("url").ifEmpty { null }
                // Kept as the string "true" or "false"; show defaults to true.
                policyLinkProperty.showLink = it.optBoolean("show", true).toString()
            }
            closeButtonProperty = CloseButtonProperty.from(b.optJSONObject("close"))
        }
    }
}

/*
 * Maps the preference-center JSON into the screen models. getOTPCProperty builds the base PcData.
 * load then builds the details model for one group into the same PcData, carrying the background
 * color over from the model already in it, so calling getOTPCProperty first keeps that color.
 * getConsentDetails reads the stored JSON on its own and builds the vendor-details labels. fill
 * holds the mapping both models share, and the companion's text parses every text entry, including
 * those for BannerUiBuilder.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PrivacyLinks
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import org.json.JSONObject

/**
 * Turns the stored PC data (OT_CMP_PC_DATA) into the screens' model. A text is a string or
 * {text, textColor, fontSize, fontStyle, ...}; a button {text, textColor, backgroundColor,
 * displayOrder, order, position, show}. Keys: backgroundColor, textColor, linkColor, iabEnabled,
 * showVendorList, title, description, purposeTitle, vendorSdkTitle, alwaysActive, active,
 * inactive, vendorListLink, sdkListLink, acceptAll, rejectAll, confirm, continue, continueAsLink,
 * close, logo {url, show, label}, cookiePolicy {text, url, name, hint}, dsId {enabled, title,
 * description}, timeStamp {title}, menu, purposeDetails {...}, vendorDetails {...}, banner {...}.
 */
class ConsentDataLoader(val themeMode: Int, val context: Context?) {

    /**
     * Returns what getOTPCProperty builds, which in this code is never null.
     */
    fun loadPcData(pcJson: JSONObject, forTv: Boolean): PcData? = getOTPCProperty(pcJson, forTv)

    fun loadPcDataForGroup(pcJson: JSONObject, group: JSONObject, pcData: PcData, forTv: Boolean): PcData? =
        load(pcJson, group, pcData, forTv)

    /**
     * Each call makes a fresh PcData. textColor falls back to #37474F and colors every text that
     * has no color of its own.
     */
    fun getOTPCProperty(pc: JSONObject, isMobile: Boolean): PcData {
        val data = PcData()
        val textColor = pc.optString("textColor", "#37474F")
        val ui = IllustrationProperty()
        fill(ui, pc, textColor)
        data.uiProperty = ui
        data.showVendorList = pc.optBoolean("showVendorList", true)
        data.isIabEnabled = pc.optBoolean("iabEnabled", false)
        data.sdkLevelOptOut = pc.optBoolean("sdkLevelOptOut", false)
        // The labels are read with no color and fall back to English. For example,
        // {active:{text:On}} gives On, and a missing key gives Active, since text() with no
        // default leaves the text null.
        data.toggleLabels = PcData.ToggleLabels(text(pc, "active", null).text ?: "Active",
            text(pc, "inactive", null).text ?: "Inactive", text(pc, "alwaysActive", null).text ?: "Always Active")
        // Must follow fill, which set ui.backgroundColor to the stored color or #FFFFFF.
        data.styles = PcData.Styles(ui.backgroundColor, PcData.ItemStyle(textColor))
        // Unlike ui.backgroundColor, this one is null rather than white when the key is missing or
        // empty.
        data.generalProperties = PcData.GeneralProperties(pc.optString("backgroundColor").ifEmpty { null }, pc.optBoolean("rtl"))
        data.uiConfig.linkAccessibilityRole = pc.optString("linkAccessibilityRole").ifEmpty { null }
        data.uiConfig.linkAccessibilityHint = pc.optString("linkAccessibilityHint").ifEmpty { null }
        data.uiConfig.showPoweredBy = pc.optBoolean("showPoweredBy", false)
        // The safe call drops the vendor name text when the PcData has no vendor list model.
        data.vendorListUiProperty?.vendorNameTextProperty = text(pc, "vendorName", textColor)
        return data
    }

    /** The PC model with the purpose of [group]: its details look and its [PurposeData]. */
    fun load(pcJson: JSONObject?, group: JSONObject?, pcData: PcData, isMobile: Boolean): PcData {
        // A null pcJson acts as an empty object, so every value takes its default.
        val pc = pcJson ?: JSONObject()
        val details = pc.optJSONObject("purposeDetails") ?: JSONObject()
        val textColor = pc.optString("textColor", "#37474F")
        val ui = UiProperty()
        fill(ui, pc, textColor)
        // Runs after fill so the earlier model's background wins over the one just read. With no
        // earlier model, the stored or white color stays.
        pcData.uiProperty?.let { ui.backgroundColor = it.backgroundColor }
        ui.toggleThumbColor = details.optString("toggleThumbColor").ifEmpty { null }
        ui.toggleTrackColorOn = details.optString("toggleTrackOn").ifEmpty { null }
        ui.toggleTrackColorOff = details.optString("toggleTrackOff").ifEmpty { null }
        // A missing key still shows Consent, since text() makes a non-empty default visible.
        ui.consentTitleTextProperty = text(details, "consentTitle", textColor, "Consent")
        ui.legitInterestTitleTextProperty = text(details, "legIntTitle", textColor, "Legitimate interest")
        // Both fields point at one object, so a change made through either shows in both.
        ui.alwaysActiveStatusProperty = ui.alwaysActiveTextProperty
        // The legal text link takes linkColor, or else the text color, not fill's blue default.
        ui.fullLegalTextLinkProperty = LinkProperty(text(details, "legalTextLink", pc.optString("linkColor", textColor)))
        // With a null group only the look is rebuilt, and purposeData keeps whatever value it had.
        if (group != null) {
            ui.summaryTitleTextProperty = TextProperty(group.optString("groupName"), textColor)
            ui.subTitleTextProperty = ui.summaryTitleTextProperty
            ui.subGroupTitleProperty = ui.summaryTitleTextProperty
            ui.groupDescriptionProperty = TextProperty(group.optString("description"), textColor)
            ui.summaryTitleDescriptionTextProperty = ui.groupDescriptionProperty
            ui.consentToggleDescriptionProperty = TextProperty(group.optString("groupName"))
            ui.legIntToggleDescriptionProperty = TextProperty(group.optString("groupName"))
            val children = group.optJSONArray("children")
            pcData.purposeData = PurposeData(group.optString("groupId"), group.optString("type", "COOKIE")).apply {
                hasConsent = group.optBoolean("hasConsent", true)
                hasLegitInterest = group.optBoolean("hasLegitInterest", false)
                hasSubGroups = children != null && children.length() > 0
                // Status 2 alone means always active; 0, 1 or a missing value give false.
                isAlwaysActive = group.optInt("consentToggleStatus", 0) == 2
                showCombinedLinks = details.optBoolean("combinedLinks", false)
                // A missing or empty illustrations array gives false, as does a missing or empty
                // sdkIds array below.
                showIllustration = group.optJSONArray("illustrations")?.let { it.length() > 0 } ?: false
                showSdkList = (group.optJSONArray("sdkIds")?.length() ?: 0) > 0
                linkPosition = details.optString("linkPosition", "bottom")
                descriptionDisplayMode = details.optString("displayMode", "user_friendly")
                // Read from the link that fill built just above, so it follows vendorListLink.
                vendorListLinkText = ui.vendorListLinkProperty.linkText
            }
        }
        // The given pcData is changed in place and returned. Its uiProperty is now this UiProperty
        // instead of the base model's.
        pcData.uiProperty = ui
        return pcData
    }

    /** The vendor-details labels; null when no PC data is stored. */
    fun getConsentDetails(): PrivacyLinks? {
        // Without a context nothing can be read, so the result is null.
        val ctx = context ?: return null
        // A missing or empty entry also gives null. Text that is not valid JSON makes JSONObject
        // throw JSONException, which is not caught here.
        val stored = CmpConfig.resolveStore(ctx).getString("OT_CMP_PC_DATA", null)?.takeIf { it.isNotEmpty() } ?: return null
        val pc = JSONObject(stored)
        val v = pc.optJSONObject("vendorDetails") ?: JSONObject()
        val textColor = pc.optString("textColor", "#37474F")
        // A missing or empty key gives def, so a null def leaves the field null. For example,
        // cookieLifespanDesc stays null unless it is stored.
        fun s(key: String, def: String?) = v.optString(key).ifEmpty { def }
        return PrivacyLinks().apply {
            consentToggleEnabled = v.optBoolean("consentToggleEnabled", true)
            retentionEnabled = v.optBoolean("retentionEnabled", true)
            // These three fall back to PrivacyLinks' own current values.
            retentionTitle = s("retentionTitle", retentionTitle)
            retentionLabel = s("retentionLabel", retentionLabel)
            retentionUnit = s("retentionUnit", retentionUnit)
            privacyPolicyLinkText = s("privacyPolicyLinkText", "Privacy policy")
            // Copied after privacyPolicyLinkText is set, so both carry the stored text or "Privacy
            // policy".
            policyUrlText = privacyPolicyLinkText
            legIntClaimText = s("legIntClaimText", "Legitimate interest claim")
            sdkListHeader = s("sdkListHeader", "SDKs")
            cookieLifespanLabel = s("cookieLifespanLabel", "Cookie lifespan")
            cookieLifespanDesc = s("cookieLifespanDesc", null)
            countSuffix = s("countSuffix", "vendors")
            dataDeclarationTitle = s("dataDeclarationTitle", "Data declaration")
            disclosureLabel = s("disclosureLabel", "Device storage disclosure")
            featuresTitle = s("featuresTitle", "Features")
            legIntPurposesTitle = s("legIntPurposesTitle", "Legitimate interest purposes")
            purposesTitle = s("purposesTitle", "Purposes")
            specialFeaturesTitle = s("specialFeaturesTitle", "Special features")
            specialPurposesTitle = s("specialPurposesTitle", "Special purposes")
            themeConfig = PcData.GeneralProperties(pc.optString("backgroundColor").ifEmpty { null })
            vendorUiProperty = VendorUiProperty().apply {
                titleTextProperty = text(v, "title", textColor)
                toggleTextProperty = text(v, "consentTitle", textColor, "Consent")
                // The same object as toggleTextProperty, which text() has just built and does not
                // leave null.
                consentTitleTextProperty = toggleTextProperty!!
                legitInterestTitleTextProperty = text(v, "legIntTitle", textColor, "Legitimate interest")
                detailsSummaryTitleTextProperty = text(v, "summaryTitle", textColor)
                detailsSummaryDescriptionTextProperty = text(v, "summaryDescription", textColor)
                sdkTextProperty = TextProperty(null, textColor)
                textProperty = TextProperty(null, textColor)
                // Uses the same text as privacyPolicyLinkText, colored by linkColor or else the
                // text color. linkProperty below is the same object.
                policyLinkProperty = LinkProperty(TextProperty(privacyPolicyLinkText, pc.optString("linkColor", textColor)))
                linkProperty = policyLinkProperty
                backgroundColor = pc.optString("backgroundColor").ifEmpty { null }
            }
        }
    }

    private fun fill(ui: IllustrationProperty, pc: JSONObject, textColor: String) {
        // Every link and the list link color in fill use this value, which is #1E88E5 when
        // linkColor is missing.
        val linkColor = pc.optString("linkColor", "#1E88E5")
        ui.backgroundColor = pc.optString("backgroundColor", "#FFFFFF")
        ui.titleProperty = text(pc, "title", textColor)
        ui.descriptionProperty = text(pc, "description", textColor)
        // The summary fields share the title and description objects.
        ui.summaryTitleTextProperty = ui.titleProperty
        ui.summaryTitleDescriptionTextProperty = ui.descriptionProperty
        // The plain title string, null when no title is stored.
        ui.pageTitle = ui.titleProperty.text
        ui.purposeTitleTextProperty = text(pc, "purposeTitle", textColor)
        ui.vendorSdkTitleTextProperty = text(pc, "vendorSdkTitle", textColor)
        ui.alwaysActiveTextProperty = text(pc, "alwaysActive", textColor, "Always Active")
        ui.vendorListLinkProperty = LinkProperty(text(pc, "vendorListLink", linkColor))
        ui.sdkListLinkProperty = LinkProperty(text(pc, "sdkListLink", linkColor))
        // The vendor list keeps the same LinkProperty object, not a copy.
        ui.vendorListProperty.linkProperty = ui.vendorListLinkProperty
        ui.listLinkColor = linkColor
        ui.linkIconColor = pc.optString("linkIconColor").ifEmpty { null }
        // The fallback here is Allow All, while the banner's is Accept All.
        ui.acceptAllButtonProperty = ButtonProperty.from(pc.optJSONObject("acceptAll"), "Allow All")
        ui.rejectAllButtonProperty = ButtonProperty.from(pc.optJSONObject("rejectAll"), "Reject All")
        ui.confirmMyChoiceProperty = ButtonProperty.from(pc.optJSONObject("confirm"), "Confirm My Choices")
        ui.footerProperty.continueButtonProperty = ButtonProperty.from(pc.optJSONObject("continue"), "Continue")
        ui.footerProperty.isContinueAsLink = pc.optBoolean("continueAsLink", false)
        ui.closeButtonProperty = CloseButtonProperty.from(pc.optJSONObject("close"))
        // The footer shares the close button object with the page.
        ui.footerProperty.closeButtonProperty = ui.closeButtonProperty
        ui.backButtonProperty.text = "Back"
        ui.backButtonProperty.description = "Back"
        pc.optJSONObject("logo")?.let { logo ->
            ui.logoProperty.url = logo.optString("url").ifEmpty { null }
            ui.logoProperty.visibility = if (logo.optBoolean("show", true)) View.VISIBLE else View.GONE
            ui.logoProperty.contentDescription = logo.optString("label").ifEmpty { null }
        }
        pc.optJSONObject("cookiePolicy")?.let { policy ->
            ui.cookiePolicyLinkProperty = LinkProperty(TextProperty(policy.optString("text").ifEmpty { null }, linkColor)).apply {
                this.linkColor = linkColor
                url = policy.optString("url").ifEmpty { null }
            }
            ui.cookiePolicyName = policy.optString("name").ifEmpty { null }
            ui.cookiePolicyLinkHint = policy.optString("hint").ifEmpty { null }
        } ?: run { ui.cookiePolicyLinkProperty = LinkProperty(TextProperty()).also { it.linkTextProperty.visibility = View.GONE } }
        val dsId = pc.optJSONObject("dsId")
        // Stored as the string "true" or "false"; a missing dsId object gives "false".
        ui.dsIdEnabled = (dsId?.optBoolean("enabled", false) ?: false).toString()
        // With dsId missing, text() gets a null object and no default, so these texts are null and
        // hidden.
        ui.dsIdTitleTextProperty = text(dsId, "title", textColor)
        ui.dsIdDescriptionTextProperty = text(dsId, "description", textColor)
        ui.dsIdTextProperty = TextProperty(" ", textColor)
        ui.timeStampTitleTextProperty = text(pc.optJSONObject("timeStamp"), "title", textColor)
        ui.timeStampTextProperty = text(pc.optJSONObject("timeStamp"), "value", textColor)
        ui.sdkLevelOptOutShow = pc.optBoolean("sdkLevelOptOut", false).toString()
        // The section divider color is null when dividerColor is missing, while the divider
        // property falls back to #DDDDDD.
        ui.sectionDividerColor = pc.optString("dividerColor").ifEmpty { null }
        ui.dividerProperty.color = pc.optString("dividerColor", "#DDDDDD")
        // Each menu color falls back to the property's current value, so missing keys keep the
        // defaults.
        pc.optJSONObject("menu")?.let { m ->
            ui.menuProperty.textColor = m.optString("textColor", ui.menuProperty.textColor)
            ui.menuProperty.backgroundColor = m.optString("backgroundColor", ui.menuProperty.backgroundColor)
            ui.menuProperty.focusedTextColor = m.optString("focusedTextColor", ui.menuProperty.focusedTextColor)
            ui.menuProperty.focusedBackgroundColor = m.optString("focusedBackgroundColor", ui.menuProperty.focusedBackgroundColor)
            ui.menuProperty.selectedTextColor = m.optString("selectedTextColor", ui.menuProperty.selectedTextColor)
            ui.menuProperty.selectedBackgroundColor = m.optString("selectedBackgroundColor", ui.menuProperty.selectedBackgroundColor)
        }
    }

    companion object {
        /** A stored text: a plain string or a text object; missing → hidden. */
        @JvmStatic
        fun text(json: JSONObject?, key: String, textColor: String?, default: String? = null): TextProperty {
            // The safe call skips opt on a null object, so a missing parent object acts like a
            // missing key.
            val value = json?.opt(key)
            val p = when (value) {
                is JSONObject -> TextProperty.from(value, textColor)
                is String -> TextProperty(value, textColor)
                else -> TextProperty(default, textColor)
            }
            // Visibility follows the final text. A missing key with default Consent shows Consent,
            // and an object whose text is empty is hidden.
            p.visibility = if (p.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return p
        }
    }
}

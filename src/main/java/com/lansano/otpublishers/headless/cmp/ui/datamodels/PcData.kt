/*
 * Holds mutable settings the preference-center screens read, with defaults ready at construction.
 * PcData groups look, labels and flags. PurposeData describes one purpose's details screen, and
 * PrivacyLinks holds the labels and switches of vendor detail screens. Several properties also
 * have accessor functions or aliases over the same field, so writing through either name changes
 * what both return.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty

/** The preference center's data: its look, labels and the details of the purpose shown. */
class PcData {
    var uiProperty: IllustrationProperty? = null
    var showVendorList: Boolean = true
    /**
     * Nullable, so the consent list reaches the fixed label through safe calls and shows no text
     * when it is null.
     */
    var toggleLabels: ToggleLabels? = ToggleLabels()
    var styles: Styles = Styles()
    var uiConfig: UiConfig = UiConfig()
    var generalProperties: GeneralProperties = GeneralProperties()
    /**
     * The mobile SubGroupAdapter shows legitimate-interest switches only while this is true.
     */
    var isIabEnabled: Boolean = false
    /**
     * An alias of generalProperties with no field of its own: setting displaySettings replaces the
     * object both names return.
     */
    var displaySettings: GeneralProperties
        get() = generalProperties
        set(value) { generalProperties = value }
    var purposeData: PurposeData? = null
    var sdkLevelOptOut: Boolean = false
    /**
     * Read-only view of uiProperty; changing uiProperty changes what this returns.
     */
    val illustrationProperty: IllustrationProperty? get() = uiProperty
    var vendorListUiProperty: VendorListUiProperty? = VendorListUiProperty()

    /**
     * Function forms of the properties above, returning the same fields.
     */
    fun shouldShowVendorList(): Boolean = showVendorList
    fun toggleLabels(): ToggleLabels? = toggleLabels
    fun styles(): Styles = styles

    /**
     * Wraps an optional text; text() returns it unchanged, null included.
     */
    class Label(private val value: String?) {
        fun text(): String? = value
    }

    class ToggleLabels(var active: String = "Active", var inactive: String = "Inactive", var fixed: String? = "Always Active") {
        /**
         * Null when fixed is null, so no Label is built for a missing text.
         */
        fun fixedStatusLabel(): Label? = fixed?.let { Label(it) }
        fun activeText(): String = active
        fun inactiveText(): String = inactive
    }

    /**
     * Colour defaults here and below are hex strings; readers parse them themselves.
     */
    class ItemStyle(var textColor: String? = "#37474F") {
        fun textColor(): String? = textColor
    }

    class Styles(var backgroundColor: String? = "#FFFFFF", var itemStyle: ItemStyle = ItemStyle()) {
        fun backgroundColor(): String? = backgroundColor
        fun itemStyle(): ItemStyle = itemStyle
    }

    class FocusStyle(var textColor: String? = "#FFFFFF", var backgroundColor: String? = "#1E88E5")

    class UiConfig {
        var itemFocusStyle: FocusStyle = FocusStyle()
        var linkAccessibilityRole: String? = null
        var linkAccessibilityHint: String? = null
        /**
         * Read by ConsentUiUtils.setupPoweredByLogo; the default false keeps the powered-by line
         * hidden.
         */
        var showPoweredBy: Boolean = false
    }

    /** Root-view settings: background colour and text direction. */
    class GeneralProperties(var backgroundColor: String? = null, var rtl: Boolean = false)

    class VendorListUiProperty {
        var vendorNameTextProperty: TextProperty = TextProperty()
        var linkAccessibilityLabel: String? = null
        /**
         * Also read by ConsentUiUtils.setupPoweredByLogo for vendor-list screens; false hides the
         * line.
         */
        var showPoweredBy: Boolean = false
    }
}

/** The purpose a details screen shows, read from its group. */
class PurposeData(var groupId: String, var groupType: String) {
    /**
     * Defaults describe a purpose with consent, no legitimate interest, no sub-groups and nothing
     * always active.
     */
    var hasConsent: Boolean = true
    var hasLegitInterest: Boolean = false
    var hasSubGroups: Boolean = false
    var isAlwaysActive: Boolean = false
    var showCombinedLinks: Boolean = false
    var showIllustration: Boolean = false
    var showSdkList: Boolean = false
    /**
     * Default strings stay unless the data sets others.
     */
    var linkPosition: String? = "bottom"
    var descriptionDisplayMode: String? = "user_friendly"
    var vendorListLinkText: String? = null
}

/** Labels and switches of the vendor details screens. */
class PrivacyLinks {
    var vendorUiProperty: VendorUiProperty? = null
    var isViewConfigEnabled: Boolean = false
    var consentToggleEnabled: Boolean = true
    var retentionEnabled: Boolean = true
    var retentionTitle: String? = "Data retention"
    var retentionLabel: String? = "Standard retention"
    var retentionUnit: String? = "days"
    var secondsUnit: String = "seconds"
    var privacyPolicyLinkText: String? = null
    var sdkListHeader: String? = null
    /**
     * Same GeneralProperties type as PcData's, so it can go through ConsentUiUtils' root-view
     * styling.
     */
    var themeConfig: PcData.GeneralProperties? = null
    var policyUrlText: String? = null
    var legIntClaimText: String? = null
    var cookieLifespanLabel: String? = null
    var cookieLifespanDesc: String? = null
    var countSuffix: String? = null
    var dataDeclarationTitle: String? = null
    var disclosureLabel: String? = null
    var featuresTitle: String? = null
    var legIntPurposesTitle: String? = null
    var purposesTitle: String? = null
    var specialFeaturesTitle: String? = null
    var specialPurposesTitle: String? = null
    var legIntClaimLink: String? = null
    var privacyPolicyLink: String? = null

    /**
     * Function forms of the fields above; both names read the same value.
     */
    fun isConsentToggleEnabled(): Boolean = consentToggleEnabled
    fun isRetentionEnabled(): Boolean = retentionEnabled
    fun retentionTitle(): String? = retentionTitle
    fun retentionLabel(): String? = retentionLabel
    fun retentionUnit(): String? = retentionUnit
}

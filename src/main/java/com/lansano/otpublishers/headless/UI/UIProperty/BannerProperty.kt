/*
 * Holds mutable look settings for the TV banner and the vendor details, plus a holder of UCP
 * consent groups. Every field starts at a fixed default and is set from outside. The read-only
 * getters here only read through to another field, so they always return that field's current
 * object rather than a copy taken at construction.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

/** The TV banner's look: texts, buttons, logo, policy link, close control and QR code. */
class BannerProperty {
    var acceptAllButtonProperty: ButtonProperty = ButtonProperty()
    var rejectAllButtonProperty: ButtonProperty = ButtonProperty()
    var showPreferencesButtonProperty: ButtonProperty = ButtonProperty()
    /**
     * Nullable, unlike the three main buttons, so readers must handle a banner with no vendor list
     * button object.
     */
    var vendorListButtonProperty: ButtonProperty? = null
    var titleTextProperty: TextProperty = TextProperty()
    var descriptionTextProperty: TextProperty = TextProperty()
    var iabTitleTextProperty: TextProperty = TextProperty()
    var iabDescriptionTextProperty: TextProperty = TextProperty()
    var additionalDescriptionTextProperty: TextProperty? = null
    /**
     * Alias of descriptionTextProperty; replacing that object changes what this and
     * descriptionText return.
     */
    val bodyTextProperty: TextProperty get() = descriptionTextProperty
    val descriptionText: String? get() = descriptionTextProperty.text
    var additionalDescriptionPosition: String? = "AfterDescription"
    var buttonLayoutPosition: String? = "right"
    var qrCodeBackgroundColor: String? = "#FFFFFF"
    var backgroundColor: String? = "#FFFFFF"
    /**
     * A format pattern with one %s slot for the caller to fill.
     */
    var qrCodeAriaLabel: String = "QR code for %s"
    var logoProperty: LogoProperty = LogoProperty()
    var policyLinkProperty: LinkProperty = LinkProperty()
    var closeButtonProperty: CloseButtonProperty = CloseButtonProperty()
    val closeButtonConfig: CloseButtonProperty get() = closeButtonProperty
}

/** The vendor details' look. */
class VendorUiProperty {
    var titleTextProperty: TextProperty = TextProperty()
    var toggleTextProperty: TextProperty? = null
    /**
     * Starts with an English label that stays until a caller replaces it; the same holds for the
     * next line.
     */
    var consentTitleTextProperty: TextProperty = TextProperty("Consent")
    var legitInterestTitleTextProperty: TextProperty = TextProperty("Legitimate interest")
    var detailsSummaryTitleTextProperty: TextProperty = TextProperty()
    var detailsSummaryDescriptionTextProperty: TextProperty = TextProperty()
    var sdkTextProperty: TextProperty = TextProperty()
    var textProperty: TextProperty = TextProperty()
    var policyLinkProperty: LinkProperty = LinkProperty()
    var linkProperty: LinkProperty = LinkProperty()
    var backButtonProperty: BackButtonProperty = BackButtonProperty()
    var backgroundColor: String? = null
    var toggleThumbOffColor: String? = null
    var toggleThumbOnColor: String? = null
    var toggleTrackColor: String? = null
    var toggleTintColor: String? = null
    var toggleOnColor: String? = null
    var toggleOffColor: String? = null
}

/** The UCP preferences' data: its consent groups. */
class UIProperty(var consentGroups: ArrayList<com.lansano.otpublishers.headless.UI.DataModels.ConsentGroupModel>? = null)

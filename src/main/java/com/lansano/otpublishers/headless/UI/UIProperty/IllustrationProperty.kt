/*
 * Defines mutable look settings for links, logos, colour-only parts, the TV footer and list menu,
 * and the preference center, which UiProperty extends with the purpose-details fields. Many
 * members are aliases whose getters and setters go to one backing field, so two names share one
 * value and writing either changes both. Defaults are fixed literals; nothing here parses or
 * checks input.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/** A link: its text property, colour, target and role. */
class LinkProperty(var linkTextProperty: TextProperty = TextProperty()) {
    var linkColor: String? = null
    var url: String? = null
    var showLink: String? = "true"
    var linkStyle: String? = null
    var role: String? = null
    /**
     * Both this and text write into linkTextProperty itself, so a TextProperty object shared with
     * another link changes there too.
     */
    var linkText: String?
        get() = linkTextProperty.text
        set(value) { linkTextProperty.text = value }
    var text: String?
        get() = linkTextProperty.text
        set(value) { linkTextProperty.text = value }

    fun getRoleDescription(): String? = role
}

/** A logo: its URL, whether it shows and its spoken label. */
class LogoProperty {
    var url: String? = null
    var visibility: Int = View.GONE
    var contentDescription: String? = null
    val logoUrl: String? get() = url
    /**
     * Needs both a visible state and a non-empty url; with the GONE default it stays false even
     * after url is set, e.g. url "a.png" alone gives false.
     */
    fun shouldShowLogo(): Boolean = visibility == View.VISIBLE && !url.isNullOrEmpty()
}

/** A colour-only part (dividers, lists). */
class ColorProperty(var color: String? = null) {
    var backgroundColor: String?
        get() = color
        set(value) { color = value }
}

/** The TV footer: continue button (or link) and the close control. */
class FooterProperty {
    var continueButtonProperty: ButtonProperty = ButtonProperty()
    var isContinueAsLink: Boolean = false
    /**
     * Nullable, so a footer can carry no close control, yet it starts with a default one.
     */
    var closeButtonProperty: CloseButtonProperty? = CloseButtonProperty()
    val continueButton: ButtonProperty get() = continueButtonProperty
    val showAsLink: Boolean get() = isContinueAsLink
}

/** Holder of one link property (vendor list link of the TV PC). */
class LinkHolder(var linkProperty: LinkProperty = LinkProperty())

/** The preference center's look, for the mobile and the TV screens. */
open class IllustrationProperty {
    var acceptAllButtonProperty: ButtonProperty = ButtonProperty()
    var rejectAllButtonProperty: ButtonProperty = ButtonProperty()
    var confirmMyChoiceProperty: ButtonProperty = ButtonProperty()
    /**
     * These six getters hand out the same three button objects, so focus colours live on the
     * buttons themselves and changing through one name changes the other.
     */
    val acceptAllFocusProperty: ButtonProperty get() = acceptAllButtonProperty
    val rejectAllFocusProperty: ButtonProperty get() = rejectAllButtonProperty
    val confirmFocusProperty: ButtonProperty get() = confirmMyChoiceProperty
    val acceptProperty: ButtonProperty get() = acceptAllButtonProperty
    val rejectProperty: ButtonProperty get() = rejectAllButtonProperty
    val confirmProperty: ButtonProperty get() = confirmMyChoiceProperty

    var backButtonProperty: BackButtonProperty = BackButtonProperty()
    var backgroundColor: String? = "#FFFFFF"
    /**
     * Alias of backgroundColor; both names read and write the same value.
     */
    var pcBackgroundColor: String?
        get() = backgroundColor
        set(value) { backgroundColor = value }
    var titleProperty: TextProperty = TextProperty()
    var descriptionProperty: TextProperty = TextProperty()
    val pcTitle: String? get() = titleProperty.text
    val pcDescription: String? get() = descriptionProperty.text
    var dividerProperty: ColorProperty = ColorProperty("#DDDDDD")
    var listProperty: ColorProperty = ColorProperty("#FFFFFF")
    var menuProperty: MenuProperty = MenuProperty()
    /**
     * A separate link object from vendorListLinkProperty below; setting one leaves the other
     * unchanged.
     */
    var vendorListProperty: LinkHolder = LinkHolder()
    var footerProperty: FooterProperty = FooterProperty()
    val footer: FooterProperty get() = footerProperty

    var summaryTitleTextProperty: TextProperty = TextProperty()
    var summaryTitleDescriptionTextProperty: TextProperty = TextProperty()
    var purposeTitleTextProperty: TextProperty = TextProperty()
    var vendorSdkTitleTextProperty: TextProperty = TextProperty()
    var dsIdTitleTextProperty: TextProperty = TextProperty()
    var dsIdDescriptionTextProperty: TextProperty = TextProperty()
    var dsIdTextProperty: TextProperty = TextProperty()
    var timeStampTitleTextProperty: TextProperty = TextProperty()
    var timeStampTextProperty: TextProperty = TextProperty()
    var alwaysActiveTextProperty: TextProperty = TextProperty()
    var cookiePolicyLinkProperty: LinkProperty = LinkProperty()
    var vendorListLinkProperty: LinkProperty = LinkProperty()
    var sdkListLinkProperty: LinkProperty = LinkProperty()
    var closeButtonProperty: CloseButtonProperty = CloseButtonProperty()
    var logoProperty: LogoProperty = LogoProperty()
    /**
     * The copy icon starts labelled "Copy" instead of IconProperty's default label.
     */
    var copyIconProperty: IconProperty = IconProperty("Copy")
    /**
     * Alias of cookiePolicyLinkProperty; assigning either replaces the one shared object.
     */
    var cookiePolicyUrlProperty: LinkProperty
        get() = cookiePolicyLinkProperty
        set(value) { cookiePolicyLinkProperty = value }
    var cookiePolicyName: String? = null
    var cookiePolicyLinkHint: String? = null
    /**
     * Kept as text flags such as "false", not Boolean, unlike dividerStyleEnabled.
     */
    var dsIdEnabled: String? = "false"
    var linkIconColor: String? = null
    var listLinkColor: String? = null
    var pageTitle: String? = null
    var buttonAccessibilityLabel: String? = null
    var copyConfirmationText: String? = "Copied"
    var sdkLevelOptOutShow: String? = "false"
    var sectionDividerColor: String? = null
    /**
     * A nullable Boolean, so readers must handle null as well as true and false.
     */
    var dividerStyleEnabled: Boolean? = false
    var linkProperty: LinkProperty = LinkProperty()
    var accessibilityLabel: String? = null
}

/** The purpose-details look: the PC look plus its toggle colours and detail texts. */
class UiProperty : IllustrationProperty() {
    var toggleThumbColor: String? = null
    var toggleTrackColorOn: String? = null
    var toggleTrackColorOff: String? = null
    var subTitleTextProperty: TextProperty = TextProperty()
    var consentTitleTextProperty: TextProperty = TextProperty()
    var legitInterestTitleTextProperty: TextProperty = TextProperty()
    /**
     * Null by default, unlike the other text properties here.
     */
    var alwaysActiveStatusProperty: TextProperty? = null
    var groupDescriptionProperty: TextProperty = TextProperty()
    var subGroupTitleProperty: TextProperty = TextProperty()
    var consentToggleDescriptionProperty: TextProperty = TextProperty()
    var legIntToggleDescriptionProperty: TextProperty = TextProperty()
    var fullLegalTextLinkProperty: LinkProperty = LinkProperty()
}

/** The TV list menu colours: normal, focused, selected. */
class MenuProperty {
    /**
     * Three colour pairs, one per row state: normal, focused and selected.
     */
    var textColor: String? = "#37474F"
    var backgroundColor: String? = "#FFFFFF"
    var focusedTextColor: String? = "#FFFFFF"
    var focusedBackgroundColor: String? = "#1E88E5"
    var selectedTextColor: String? = "#1E88E5"
    var selectedBackgroundColor: String? = "#E3F2FD"
}

class CommonUiProperty(var underlineLinks: Boolean = true)

/**
 * isUnderlined only reads underlineEnabled and cannot set it.
 */
class UnderlineProperty(var underlineEnabled: Boolean = true) {
    val isUnderlined: Boolean get() = underlineEnabled
}

/*
 * Shows the details of one IAB vendor in a bottom sheet and lets the user switch that vendor's
 * consent and legitimate-interest status. onCreateView inflates the layout, looks up every view
 * and styles each label from the VendorUiProperty inside the privacy links, then fills the labels
 * from the JSON the SDK returns for the vendorId argument. Each non-empty purpose,
 * legitimate-interest, feature, special-feature, special-purpose and data-declaration array
 * becomes a RecyclerView backed by PurposeItemsAdapter. The device storage disclosure is fetched
 * asynchronously and handed to DisclosureListener together with stored purpose data. The switches
 * write their status into the cached vendorDetails JSON and into the SDK, and onResume reads that
 * JSON back into the switches.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.MobileDataApi
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.StringIds
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyFactory
import com.lansano.otpublishers.headless.UI.UIProperty.UnderlineProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.lansano.otpublishers.headless.UI.fragment.FragmentViewModelHolder
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.TextFormatter
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.api.DisclosureApiCallback
import com.lansano.otpublishers.headless.cmp.ui.ConsentUiUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PrivacyLinks
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposeItemsAdapter

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Bottom sheet fragment that is also the click listener for the back icon and both policy link
 * views. The otConfiguration, pcData, eventTracker and viewModelHolder fields are never assigned
 * in this class. Whatever sets them must do so before onCreateView runs, or the styling and
 * callbacks that read them are skipped.
 */
class VendorDetailFragment2 : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var legIntSwitchTitle: TextView
    lateinit var cookieLifespanLabel: TextView
    lateinit var cookieLifespanValue: TextView
    lateinit var cookieLifespanDesc: TextView
    lateinit var disclosureLabel: TextView
    lateinit var domainUsedTitle: TextView
    lateinit var domainUsedRv: RecyclerView
    lateinit var disclosureLyt: RelativeLayout
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var vendorDetailBack: ImageView
    /**
     * Captured in onCreateView and used as the context of every LinearLayoutManager in
     * setupPurposes. It stays null until onCreateView has run.
     */
    var fragmentContext: Context? = null
    /**
     * Kept if already set before onCreate; otherwise onCreate builds one from the hosting
     * activity.
     */
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    /**
     * Vendor JSON from the SDK. The toggle listeners write consentStatus and legIntStatus into it,
     * and setToggleValues reads those keys back. It stays null when there are no arguments or the
     * SDK finds no vendor, and then no lists, retention text or toggle states are set.
     */
    var vendorDetails: JSONObject? = null
    lateinit var vdConsentToggle: SwitchCompat
    lateinit var vdLIToggle: SwitchCompat
    lateinit var purposeRv: RecyclerView
    lateinit var declarationRv: RecyclerView
    lateinit var liPurposeRv: RecyclerView
    lateinit var featureRv: RecyclerView
    lateinit var spFeatureRv: RecyclerView
    lateinit var spPurposeRv: RecyclerView
    lateinit var disclosureRv: RecyclerView
    lateinit var vendorDetailHeader: RelativeLayout
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var vdLinearLyt: LinearLayout
    lateinit var scrollablePurposes: LinearLayout
    /**
     * Read from the "vendorId" argument. A null value is sent to the SDK and to events as "".
     */
    var vendorId: String? = null
    /**
     * Holds the vendor's "urls.privacy" value, or "" when absent; onClick opens it.
     */
    var privacyPolicyUrl: String? = null
    /**
     * When set, its owner's view model gets onDismiss after the sheet is dismissed by the back
     * icon or the back key.
     */
    var viewModelHolder: FragmentViewModelHolder? = null
    /**
     * Holds the vendor's "urls.legIntClaim" value, or "" when absent; onClick opens it.
     */
    var legIntClaimUrl: String? = null
    lateinit var consentView: View
    lateinit var vendorsName: TextView
    lateinit var listView: View
    lateinit var policyURLTextView: TextView
    /**
     * Stored by setupPurposes so the data declaration list can reuse the same description color.
     */
    var summaryDescriptionColor: String? = null
    lateinit var liPolicyURLTextView: TextView
    /**
     * The toggle colors are copied from vendorUiProperty in initListeners. The on color is used
     * when a switch is checked and the off color when it is not, while the tint color is passed in
     * both cases.
     */
    var toggleOnColor: String? = null
    var toggleOffColor: String? = null
    var toggleTintColor: String? = null
    lateinit var purposeTitle: TextView
    var vendorUiProperty: VendorUiProperty? = null
    var otConfiguration: OTConfiguration? = null
    /**
     * A null value counts as underlined, so only an explicit isUnderlined of false leaves the
     * policy links plain.
     */
    var underlineProperty: UnderlineProperty? = null
    /**
     * Created in onCreateView and never reset. Every toggle color and dialog setup call is guarded
     * on it being non-null, and only TextStyleHelper's companion methods are called, never the
     * instance.
     */
    var textStyleHelper: TextStyleHelper? = null
    /**
     * When null, each UI event is replaced by an error log entry.
     */
    var eventTracker: EventTracker? = null
    lateinit var otPoweredByLogo: TextView
    /**
     * Comes from UIPropertyFactory in onCreateView. When it is null, onCreateView returns no view
     * at all.
     */
    var privacyLinks: PrivacyLinks? = null
    /**
     * Supplies the title color override for the vendor name, the link text and accessibility label
     * for the links, and the illustration passed to the powered-by setup.
     */
    var pcData: PcData? = null
    lateinit var declarationTitle: TextView
    lateinit var retentionTitle: TextView
    lateinit var standardRetentionDetail: TextView
    lateinit var liPurposeTitle: TextView
    lateinit var featureTitle: TextView
    lateinit var spPurposeTitle: TextView
    lateinit var spFeatureTitle: TextView
    lateinit var consentSwitchTitle: TextView

    /**
     * Runs before onCreateView, so the SDK exists before setupVendorDetails queries it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields assigned from outside
        // survive an activity recreation.
        setRetainInstance(true)
        // A preset SDK is kept. The activity check runs first because requireActivity throws when
        // the fragment is detached.
        if (otPublishersHeadlessSDK == null && getActivity() != null) {
            otPublishersHeadlessSDK = OTPublishersHeadlessSDK(requireActivity())
        }
        // Records the screen under the name "OT_VENDOR_DETAILS".
        FragmentUtils.logScreen(this, getActivity(), "OT_VENDOR_DETAILS")
    }

    /**
     * Builds the view in a fixed order: theme, privacy links, view lookups, theme application,
     * listeners, then content. Returns null when the factory yields no privacy links, so the sheet
     * then has no content view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here because setupPurposes later builds its layout managers from this field.
        fragmentContext = context
        // The theme resolved from the context and otConfiguration feeds both the property factory
        // and the privacy link lookup.
        val themeResolver = TextStyleHelper.resolveTheme(requireContext(), otConfiguration)
        val uiPropertyFactoryInstance = UIPropertyFactory(themeResolver, requireContext())

        this.underlineProperty = uiPropertyFactoryInstance.underlineProperty

        val privacyLink: PrivacyLinks? =
            uiPropertyFactoryInstance.getPrivacyLinks(themeResolver, requireContext())
        this.privacyLinks = privacyLink
        if (privacyLink != null) {
            // Set before initListeners runs, because that method copies the toggle colors from
            // this property.
            this.vendorUiProperty = privacyLink.vendorUiProperty

            val inflatedView: View = TextStyleHelper.getOTView(
                requireContext(),
                inflater,
                container,
                LayoutIds.fragmentVendorDetails
            )

            // Every lateinit view must be assigned here before setupVendorDetails or initListeners
            // touch it. Reading one earlier throws UninitializedPropertyAccessException.
            this.vendorsName = inflatedView.findViewById<TextView>(ViewIds.vendorsName)
            this.policyURLTextView = inflatedView.findViewById<TextView>(ViewIds.policyURLTextView)
            this.liPolicyURLTextView = inflatedView.findViewById<TextView>(ViewIds.liPolicyURLTextView)
            this.vendorDetailHeader = inflatedView.findViewById<RelativeLayout>(ViewIds.vendorDetailHeader)
            this.vendorDetailContent = inflatedView.findViewById<RelativeLayout>(ViewIds.vendorDetailContent)
            val vendorDetailLabel: TextView = inflatedView.findViewById<TextView>(ViewIds.vendorDetailLabel)
            this.vendorDetailBack = inflatedView.findViewById<ImageView>(ViewIds.vendorDetailBack)
            this.vdConsentToggle = inflatedView.findViewById<SwitchCompat>(ViewIds.vdConsentToggle)
            this.vdLIToggle = inflatedView.findViewById<SwitchCompat>(ViewIds.vdLIToggle)
            this.vdLinearLyt = inflatedView.findViewById<LinearLayout>(ViewIds.vdLinearLyt)
            this.consentSwitchTitle = inflatedView.findViewById<TextView>(ViewIds.consentSwitchTitle)
            this.legIntSwitchTitle = inflatedView.findViewById<TextView>(ViewIds.legIntSwitchTitle)
            this.consentView = inflatedView.findViewById<View>(ViewIds.consentView)
            this.listView = inflatedView.findViewById<View>(ViewIds.listView)
            this.purposeRv = inflatedView.findViewById<RecyclerView>(ViewIds.purposeRv)
            this.declarationRv = inflatedView.findViewById<RecyclerView>(ViewIds.declarationRv)
            this.liPurposeRv = inflatedView.findViewById<RecyclerView>(ViewIds.liPurposeRv)
            this.featureRv = inflatedView.findViewById<RecyclerView>(ViewIds.featureRv)
            this.spFeatureRv = inflatedView.findViewById<RecyclerView>(ViewIds.spFeatureRv)
            this.spPurposeRv = inflatedView.findViewById<RecyclerView>(ViewIds.spPurposeRv)
            this.purposeTitle = inflatedView.findViewById<TextView>(ViewIds.purposeTitle)
            this.declarationTitle = inflatedView.findViewById<TextView>(ViewIds.declarationTitle)
            this.retentionTitle = inflatedView.findViewById<TextView>(ViewIds.retentionTitle)
            this.standardRetentionDetail = inflatedView.findViewById<TextView>(ViewIds.standardRetentionDetail)
            this.liPurposeTitle = inflatedView.findViewById<TextView>(ViewIds.liPurposeTitle)
            this.featureTitle = inflatedView.findViewById<TextView>(ViewIds.featureTitle)
            this.spFeatureTitle = inflatedView.findViewById<TextView>(ViewIds.spFeatureTitle)
            this.spPurposeTitle = inflatedView.findViewById<TextView>(ViewIds.spPurposeTitle)
            this.cookieLifespanLabel = inflatedView.findViewById<TextView>(ViewIds.cookieLifespanLabel)
            this.cookieLifespanValue = inflatedView.findViewById<TextView>(ViewIds.cookieLifespanValue)
            this.cookieLifespanDesc = inflatedView.findViewById<TextView>(ViewIds.cookieLifespanDesc)
            this.disclosureLyt = inflatedView.findViewById<RelativeLayout>(ViewIds.disclosureLyt)
            this.disclosureLabel = inflatedView.findViewById<TextView>(ViewIds.disclosureLabel)
            this.disclosureRv = inflatedView.findViewById<RecyclerView>(ViewIds.disclosureRv)
            this.scrollablePurposes = inflatedView.findViewById<LinearLayout>(ViewIds.scrollablePurposes)
            this.otPoweredByLogo = inflatedView.findViewById<TextView>(ViewIds.otPoweredByLogo)
            this.domainUsedTitle = inflatedView.findViewById<TextView>(ViewIds.domainUsedTitle)
            this.domainUsedRv = inflatedView.findViewById<RecyclerView>(ViewIds.domainUsedRv)
            // Applies the theme config under the "VendorDetail" key to the whole inflated tree.
            // This runs before setupVendorDetails, so any styling set there comes afterwards.
            ConsentUiUtils.applyTheme(
                "VendorDetail",
                privacyLink.themeConfig,
                inflatedView
            )

            this.textStyleHelper = TextStyleHelper()

            // The check-change listeners are attached before any toggle is set. As a result, the
            // isChecked changes made later in setToggleValues run them and send the stored status
            // back to the SDK.
            initListeners()

            // A failure inside setup is logged and the view is still returned, partly filled.
            // Examples are a JSONException from a missing key or an IllegalArgumentException from
            // a malformed color string.
            try {
                setupVendorDetails()
            } catch (th2: Exception) {
                OTLogger.error("VendorDetail", "Rendering Vendor detail UI with OT data failed - " + th2)
            }
            return inflatedView
        }
        return null
    }

    @Suppress("detekt:LongMethod")
    fun setupVendorDetails() {

        // Only the styling depends on this property. The link texts and accessibility data below
        // are set whether or not it is present.
        val uiProperty: VendorUiProperty? = this.vendorUiProperty
        if (uiProperty != null) {
            applyTextProperty(vendorsName, uiProperty.titleTextProperty)
            val pcData: PcData? = this.pcData
            // This runs after applyTextProperty, so a non-empty illustration title color replaces
            // the vendor name color from titleTextProperty.
            if (pcData != null) {
                val illustrationProperty: IllustrationProperty? = pcData.illustrationProperty
                if (illustrationProperty != null) {
                    val titleProperty: TextProperty? = illustrationProperty.titleProperty
                    if (titleProperty != null) {
                        val color: String? = titleProperty.color
                        if (color != null && color.isNotEmpty()) {
                            vendorsName.setTextColor(Color.parseColor(color))
                        }
                    }
                }
            }
            applyTextProperty(consentSwitchTitle, uiProperty.consentTitleTextProperty)
            applyTextProperty(legIntSwitchTitle, uiProperty.legitInterestTitleTextProperty)
            val privacyLinkProperty: TextProperty = uiProperty.linkProperty.linkTextProperty
            applyTextProperty(policyURLTextView, privacyLinkProperty)
            applyTextProperty(liPolicyURLTextView, privacyLinkProperty)
            // One summary title style is shared by ten section headings, and the description style
            // below by the three value texts.
            val summaryTitleProperty: TextProperty = uiProperty.detailsSummaryTitleTextProperty
            applyTextProperty(purposeTitle, summaryTitleProperty)
            applyTextProperty(declarationTitle, summaryTitleProperty)
            applyTextProperty(retentionTitle, summaryTitleProperty)
            applyTextProperty(liPurposeTitle, summaryTitleProperty)
            applyTextProperty(spPurposeTitle, summaryTitleProperty)
            applyTextProperty(spFeatureTitle, summaryTitleProperty)
            applyTextProperty(featureTitle, summaryTitleProperty)
            applyTextProperty(cookieLifespanLabel, summaryTitleProperty)
            applyTextProperty(disclosureLabel, summaryTitleProperty)
            applyTextProperty(domainUsedTitle, summaryTitleProperty)
            val lifespanValueProperty: TextProperty = uiProperty.detailsSummaryDescriptionTextProperty
            applyTextProperty(cookieLifespanValue, lifespanValueProperty)
            applyTextProperty(cookieLifespanDesc, lifespanValueProperty)
            applyTextProperty(standardRetentionDetail, lifespanValueProperty)
            val backgroundColor: String? = uiProperty.backgroundColor
            val color2: String = uiProperty.backButtonProperty.color
            val textUnderline: UnderlineProperty? = this.underlineProperty
            if (textUnderline == null || textUnderline.isUnderlined) {
                val paintFlags = policyURLTextView.getPaintFlags()
                // ORing adds the underline bit to the current paint flags, so whatever flags are
                // already set stay in place.
                val underlineFlag = 8
                policyURLTextView.setPaintFlags(paintFlags.or(underlineFlag))
                liPolicyURLTextView.setPaintFlags(liPolicyURLTextView.getPaintFlags().or(underlineFlag))
            }
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. Such an exception ends setup and is caught in
            // onCreateView.
            if (backgroundColor != null && backgroundColor.isNotEmpty()) {
                val parsedBackground = Color.parseColor(backgroundColor)
                vendorDetailContent.setBackgroundColor(parsedBackground)
                vendorDetailHeader.setBackgroundColor(parsedBackground)
                scrollablePurposes.setBackgroundColor(parsedBackground)
                vdLinearLyt.setBackgroundColor(parsedBackground)
            }
            if (color2.isNotEmpty()) {
                // SRC_IN replaces the back icon's pixel colors with the given color and keeps the
                // icon's alpha shape.
                vendorDetailBack.setColorFilter(Color.parseColor(color2), PorterDuff.Mode.SRC_IN)
            }
        }

        // These are null when vendorUiProperty is absent, which clears the switches' content
        // descriptions.
        vdConsentToggle.contentDescription = vendorUiProperty?.consentTitleTextProperty?.text
        vdLIToggle.contentDescription = vendorUiProperty?.legitInterestTitleTextProperty?.text
        val vendorDetailsWeb = privacyLinks?.policyUrlText
        policyURLTextView.text = vendorDetailsWeb
        val vendorDetailsWebLegInt = privacyLinks?.legIntClaimText
        liPolicyURLTextView.text = vendorDetailsWebLegInt
        val privacyLinkText = pcData?.illustrationProperty?.linkProperty?.linkText
        // Both links get the same TextFormatter accessibility delegate, built from the
        // illustration link text.
        ViewCompat.setAccessibilityDelegate(policyURLTextView, TextFormatter(privacyLinkText))
        ViewCompat.setAccessibilityDelegate(liPolicyURLTextView, TextFormatter(privacyLinkText))
        arrayOf(policyURLTextView, liPolicyURLTextView).forEach { textView ->
            val txt = textView.text.toString()
            val label = pcData?.illustrationProperty?.accessibilityLabel
            textView.contentDescription = AccessibilityUtils.getContentDescription(txt, label)
        }
        vendorDetailBack.contentDescription = vendorUiProperty?.backButtonProperty?.contentDescription

        // Without arguments, no vendor is looked up, and the vendor data, URLs, disclosure, lists
        // and retention are all left as inflated.
        val args = arguments
        if (args != null) {
            this.vendorId = args.getString("vendorId")
            val vendorId: String = this.vendorId ?: ""
            // Looks the vendor up in the "iab" vendor list. A null result skips everything down to
            // the powered-by setup.
            vendorDetails = otPublishersHeadlessSDK?.getVendorDetails("iab", vendorId)
            val vendorDetail = vendorDetails
            if (vendorDetail != null) {
                // getString throws JSONException when "name" is missing, which stops the rest of
                // setup.
                val vendorName: String = vendorDetail.getString("name")
                val dataRetention: JSONObject? = vendorDetail.optJSONObject("dataRetention")
                vendorsName.text = vendorName
                ViewCompat.setAccessibilityHeading(vendorsName, true)
                // Vendor icons are added next to both switches only on a tablet layout and only
                // when the name is non-empty.
                if (vendorName.isNotEmpty() && FragmentUtils.isTabletLayout(
                        requireContext()
                    )
                ) {
                    FragmentUtils.addVendorIcon(
                        requireContext(),
                        vendorName,
                        vdLinearLyt, ViewIds.vdConsentToggle
                    )
                    FragmentUtils.addVendorIcon(
                        requireContext(),
                        vendorName,
                        vdLinearLyt, ViewIds.vdLIToggle
                    )
                }
                val urlObj: JSONObject? = vendorDetail.optJSONObject("urls")
                val newPrivacyUrl = "privacy"
                // optString returns "" for a missing key, so the URL is "" when the urls object is
                // empty, absent or lacks "privacy".
                val modifiedPrivacyUrl: String = if (!JsonUtils.isEmpty(urlObj)) urlObj?.optString(newPrivacyUrl) ?: "" else ""
                privacyPolicyUrl = modifiedPrivacyUrl
                // Only hides the link. A non-empty URL leaves the visibility defined by the
                // layout.
                if (StringUtils.isNullOrEmpty(modifiedPrivacyUrl)) {
                    policyURLTextView.visibility = View.GONE
                }
                val newLegIntClaimUrl =  "legIntClaim"
                val modifiedIntClaimUrl = if (!JsonUtils.isEmpty(urlObj)) urlObj?.optString(newLegIntClaimUrl) ?: "" else ""
                legIntClaimUrl = modifiedIntClaimUrl
                // Only shows the link. An empty URL leaves the visibility defined by the layout.
                if (!StringUtils.isNullOrEmpty(modifiedIntClaimUrl)) {
                    liPolicyURLTextView.visibility = View.VISIBLE
                }
                // Adds a trailing colon to the label, so "Cookie lifespan" is shown as "Cookie
                // lifespan:".
                cookieLifespanLabel.text =
                    String.format("%s:", privacyLinks?.cookieLifespanLabel)
                cookieLifespanDesc.text = privacyLinks?.cookieLifespanDesc
                cookieLifespanDesc.text = privacyLinks?.cookieLifespanDesc
                // optLong returns 0 when "cookieMaxAgeSeconds" is missing or not numeric, and that
                // 0 is what gets formatted. The value stays unset when privacyLinks is null.
                privacyLinks?.let { links ->
                    cookieLifespanValue.text =
                        CmpConfig.formatCookieLifespan(
                            vendorDetail.optLong("cookieMaxAgeSeconds"),
                            links
                        )
                }

                // The disclosure block is kept only when the vendor JSON has a
                // "deviceStorageDisclosureUrl" key; otherwise the else branch hides the whole
                // layout.
                if (vendorDetails?.has("deviceStorageDisclosureUrl") == true) {
                    disclosureLabel.visibility = View.GONE
                    disclosureLabel.text =
                        String.format("%s:", privacyLinks?.disclosureLabel)
                    ViewCompat.setAccessibilityHeading(disclosureLabel, true)
                    val disclosureUrl: String? = vendorDetails?.getString("deviceStorageDisclosureUrl")
                    val preferenceContext = requireContext()
                    // Mode 0 is Context.MODE_PRIVATE. This default file both supplies the active
                    // profile id and serves as the fallback store.
                    val defaultPreferences: SharedPreferences = preferenceContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        0
                    )
                    // With multi-profile enabled, read from the active profile's store
                    val sharedPreferences: SharedPreferences = if (CmpConfig.useCmpStorage && PreferenceHelper.getBoolean(
                            false,
                            DefaultUserPreferences(
                                preferenceContext,
                                if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                0
                            ).preferences,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        // With CMP storage and the multi-profile flag both on, the active
                        // profile's ProfilePreferences store is used.
                        val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = " + activeProfileId)
                        ProfilePreferences(preferenceContext, defaultPreferences, activeProfileId)
                    } else if (PreferenceHelper.getBoolean(
                            false,
                            DefaultUserPreferences(
                                preferenceContext,
                                if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                0
                            ).preferences,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        // The multi-profile flag is on without CMP storage, so the legacy
                        // per-profile store is used for the active profile.
                        val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        LegacyProfilePreferences(preferenceContext, defaultPreferences, activeProfileId)
                    } else {
                        // The multi-profile flag is off, so the default file itself is read.
                        defaultPreferences
                    }
                    // The stored purpose list is JSON text whose "purposes" object is forwarded to
                    // the disclosure listener.
                    val purpose: String? = sharedPreferences.getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "")
                    var purposeObj = JSONObject()
                    // purposeObj stays an empty JSONObject when the stored text is empty or has no
                    // "purposes" key. Malformed text makes the JSONObject constructor throw, which
                    // ends setup.
                    if (!purpose.isNullOrEmpty()) {
                        val purposeJson = JSONObject(purpose)
                        if (purposeJson.has("purposes")) {
                            purposeObj = purposeJson.getJSONObject("purposes")
                        }
                    }
                    // The request is sent only for a non-empty disclosure URL. With an empty URL,
                    // the label and lists stay as they are.
                    if (!disclosureUrl.isNullOrEmpty()) {
                        // The listener is built with this fragment and the purpose map read above.
                        val disclosureListener = DisclosureListener(this, purposeObj)
                        val requestContext = requireContext()
                        val requestDefaultPreferences: SharedPreferences = requestContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            0
                        )
                        // Picks the request store with the same three-way choice of profile,
                        // legacy profile or default file as above.
                        val requestPreferences: SharedPreferences = if (CmpConfig.useCmpStorage && PreferenceHelper.getBoolean(
                                false,
                                DefaultUserPreferences(
                                    requestContext,
                                    if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).preferences,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = requestDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = " + activeProfileId)
                            ProfilePreferences(requestContext, requestDefaultPreferences, activeProfileId)
                        } else if (PreferenceHelper.getBoolean(
                                false,
                                DefaultUserPreferences(
                                    requestContext,
                                    if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).preferences,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = requestDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            LegacyProfilePreferences(requestContext, requestDefaultPreferences, activeProfileId)
                        } else {
                            requestDefaultPreferences
                        }
                        // These values are read but not passed on to the disclosure request
                        val sdkParams: OTSdkParams = StringUtils.getSDKParams(requestContext)
                        requestPreferences.getString("OTT_BLOBLOCATION", "")!!
                        requestPreferences.getString("OTT_DOMAIN", "")!!
                        requestPreferences.getString("OTT_LANG_CODE", "")!!
                        CmpConfig.loadConfig(requestContext)
                        // Combines the sdkVersion string resource with the SDK params.
                        val sdkVersion: String = NetworkUtils.getSDKVersion(
                            requestContext.getString(StringIds.sdkVersion),
                            sdkParams
                        )
                        sdkParams.getOTCountryCode()
                        sdkParams.getOTRegionCode()
                        requestPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
                        val gppString = requestPreferences.getString("IABGPP_2_String", "")
                        // The TCF string is read only when the GPP string is empty.
                        if (gppString.isNullOrEmpty()) {
                            requestPreferences.getString("IABTCF_TCString", "")
                        }
                        requestPreferences.getString("IABGPP_HDR_GppString", "")
                        requestPreferences.getString("IABTCF_AddtlConsent", "")
                        val profileSyncParams: OTProfileSyncParams? = sdkParams.getOtProfileSyncParams()
                        if (profileSyncParams != null) {
                            val syncProfileAuth = profileSyncParams.getSyncProfileAuth()
                            if (!syncProfileAuth.isNullOrEmpty()) {
                                profileSyncParams.getSyncProfileAuth()
                            }
                            val identifier = profileSyncParams.getIdentifier()
                            if (!identifier.isNullOrEmpty()) {
                                profileSyncParams.getIdentifier()
                            }
                            val identifierType = profileSyncParams.getIdentifierType()
                            if (!identifierType.isNullOrEmpty()) {
                                profileSyncParams.getIdentifierType()
                            }
                        }
                        // Logs when sync params are missing or syncProfile is empty. It also logs
                        // when syncProfile does not parse as true: parseBoolean is true only for
                        // "true", ignoring case.
                        if (profileSyncParams == null || profileSyncParams.getSyncProfile().isNullOrEmpty()
                            || !java.lang.Boolean.parseBoolean(profileSyncParams.getSyncProfile())
                        ) {
                            OTLogger.log(
                                "NetworkRequestHandler",
                                Log.INFO,
                                "OT Profile Sync params not set, sending syncProfile false."
                            )
                        }
                        val ucPurposeFlowEnabled = sdkParams.getUCPurposeFlowEnabled()
                        if (ucPurposeFlowEnabled != null && ucPurposeFlowEnabled.isNotEmpty()) {
                            java.lang.Boolean.parseBoolean(sdkParams.getUCPurposeFlowEnabled())
                        }
                        val headerDefaultPreferences: SharedPreferences = requestContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            0
                        )
                        // A third pass of the same store choice, used to read the rename-header
                        // flag.
                        val headerPreferences: SharedPreferences = if (CmpConfig.useCmpStorage && PreferenceHelper.getBoolean(
                                false,
                                DefaultUserPreferences(
                                    requestContext,
                                    if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).preferences,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = headerDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = " + activeProfileId)
                            ProfilePreferences(requestContext, headerDefaultPreferences, activeProfileId)
                        } else if (PreferenceHelper.getBoolean(
                                false,
                                DefaultUserPreferences(
                                    requestContext,
                                    if (CmpConfig.useCmpStorage) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    0
                                ).preferences,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = headerDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            LegacyProfilePreferences(requestContext, headerDefaultPreferences, activeProfileId)
                        } else {
                            headerDefaultPreferences
                        }
                        headerPreferences.getBoolean("OT_CMP_ADD_RENAME_HEADER", false)
                        // A one-slot holder that is passed into DisclosureApiCallback together
                        // with the listener.
                        val disclosureResult = arrayOfNulls<JSONObject>(1)
                        OTLogger.log("OTCMP", Log.DEBUG, "IAB Vendor Disclosure API called ")
                        // The scalars converter delivers the response as plain text. enqueue
                        // returns immediately, so setupPurposes and setupRetention below run
                        // before any disclosure response arrives.
                        Retrofit.Builder().baseUrl("https://mobile-data.example")
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .client(OkHttpClient.Builder().build()).build()
                            .create(MobileDataApi::class.java).fetchDisclosure(disclosureUrl)
                            .enqueue(DisclosureApiCallback(disclosureResult, disclosureListener))
                    }

                } else {
                    // The vendor has no disclosure URL key, so the label, list and container all
                    // go with the layout.
                    disclosureLyt.visibility = View.GONE
                }
                // Called only when vendor JSON was found; both use the vendor's optional
                // "dataRetention" object.
                setupPurposes(dataRetention)
                setupRetention(dataRetention)
            }
        }
        // Reached even when there are no arguments or no vendor data, so the powered-by footer is
        // set up in every case that gets this far.
        ConsentUiUtils.setupPoweredBy(
            otPoweredByLogo,
            otConfiguration,
            pcData?.illustrationProperty
        )
    }

    /**
     * Handles six sections. For each non-empty array it shows the title and list, gives the list a
     * vertical LinearLayoutManager and a PurposeItemsAdapter, and turns off nested scrolling.
     * Every key must be present as an array, because getJSONArray throws JSONException otherwise,
     * which skips all later sections and setupRetention.
     */
    fun setupPurposes(dataRetention: JSONObject?) {
        val descriptionColor: String? = vendorUiProperty?.detailsSummaryDescriptionTextProperty?.color
        summaryDescriptionColor = descriptionColor
        // Falls back to black when no description color is configured. For example, a null or ""
        // color gives "#000000".
        val purposeColor = if (descriptionColor.isNullOrEmpty()) "#000000" else descriptionColor
        if ((vendorDetails?.getJSONArray("purposes")?.length() ?: 0) > 0) {
            purposeTitle.visibility = View.VISIBLE
            // The title is replaced only when the links provide one; otherwise the layout text
            // stays.
            privacyLinks?.purposesTitle
                ?.let {
                    purposeTitle.text = it
                    ViewCompat.setAccessibilityHeading(purposeTitle, true)
                }
            purposeRv.visibility = View.VISIBLE
            purposeRv.layoutManager = LinearLayoutManager(fragmentContext)
            // Turning off nested scrolling lets the sheet's outer scroll container scroll this
            // list with the rest of the content.
            purposeRv.setNestedScrollingEnabled(false)
            // Per-purpose retention is passed only when dataRetention has a "purposes" object;
            // otherwise the adapter receives null.
            val retentionData: JSONObject? =
                dataRetention?.takeIf { it.has("purposes") }?.getJSONObject("purposes")
            // The suffix is "" when privacyLinks is null.
            val countSuffix = privacyLinks?.countSuffix ?: ""
            purposeRv.adapter =
                vendorDetails?.getJSONArray("purposes")?.let {
                    PurposeItemsAdapter(
                        it, purposeColor, vendorUiProperty, otConfiguration,
                        retentionData, countSuffix
                    )
                }
        }

        if ((vendorDetails?.getJSONArray("legIntPurposes")?.length() ?: 0) > 0) {
            liPurposeTitle.visibility = View.VISIBLE
            privacyLinks?.legIntPurposesTitle
                ?.let {
                    liPurposeTitle.text = it
                    ViewCompat.setAccessibilityHeading(liPurposeTitle, true)
                }
            liPurposeRv.visibility = View.VISIBLE
            liPurposeRv.layoutManager = LinearLayoutManager(fragmentContext)
            liPurposeRv.setNestedScrollingEnabled(false)
            // Legitimate-interest purposes get no retention data and no count suffix, and the same
            // holds for features and special features.
            liPurposeRv.adapter =
                vendorDetails?.getJSONArray("legIntPurposes")?.let {
                    PurposeItemsAdapter(
                        it, purposeColor, vendorUiProperty, otConfiguration, null,
                        null
                    )
                }
        }

        if ((vendorDetails?.getJSONArray("features")?.length() ?: 0) > 0) {
            featureTitle.visibility = View.VISIBLE
            privacyLinks?.featuresTitle
                ?.let {
                    featureTitle.text = it
                    ViewCompat.setAccessibilityHeading(featureTitle, true)
                }
            featureRv.visibility = View.VISIBLE
            featureRv.layoutManager = LinearLayoutManager(fragmentContext)
            featureRv.setNestedScrollingEnabled(false)
            featureRv.adapter =
                vendorDetails?.getJSONArray("features")?.let {
                    PurposeItemsAdapter(
                        it, purposeColor, vendorUiProperty, otConfiguration, null,
                        null
                    )
                }
        }

        if ((vendorDetails?.getJSONArray("specialFeatures")?.length() ?: 0) > 0) {
            spFeatureTitle.visibility = View.VISIBLE
            privacyLinks?.specialFeaturesTitle
                ?.let {
                    spFeatureTitle.text = it
                    ViewCompat.setAccessibilityHeading(spFeatureTitle, true)
                }
            spFeatureRv.visibility = View.VISIBLE
            spFeatureRv.layoutManager = LinearLayoutManager(fragmentContext)
            spFeatureRv.setNestedScrollingEnabled(false)
            spFeatureRv.adapter =
                vendorDetails?.getJSONArray("specialFeatures")?.let {
                    PurposeItemsAdapter(
                        it, purposeColor, vendorUiProperty, otConfiguration, null,
                        null
                    )
                }
        }

        if ((vendorDetails?.getJSONArray("specialPurposes")?.length() ?: 0) > 0) {
            spPurposeTitle.visibility = View.VISIBLE
            privacyLinks?.specialPurposesTitle
                ?.let {
                    spPurposeTitle.text = it
                    ViewCompat.setAccessibilityHeading(spPurposeTitle, true)
                }
            spPurposeRv.visibility = View.VISIBLE
            spPurposeRv.layoutManager = LinearLayoutManager(fragmentContext)
            spPurposeRv.setNestedScrollingEnabled(false)
            // Special purposes, like purposes, take their retention from the matching
            // "specialPurposes" object in dataRetention.
            val spRetentionData: JSONObject? =
                dataRetention?.takeIf { it.has("specialPurposes") }?.getJSONObject("specialPurposes")
            val countSuffix = privacyLinks?.countSuffix ?: ""
            spPurposeRv.adapter =
                vendorDetails?.getJSONArray("specialPurposes")?.let {
                    PurposeItemsAdapter(
                        it, purposeColor, vendorUiProperty, otConfiguration, spRetentionData,
                        countSuffix
                    )
                }
        }

        if ((vendorDetails?.getJSONArray("dataDeclaration")?.length() ?: 0) > 0) {
            // The title is set even when privacyLinks gives null, unlike the other sections.
            declarationTitle.text = privacyLinks?.dataDeclarationTitle
            declarationTitle.visibility = View.VISIBLE
            ViewCompat.setAccessibilityHeading(declarationTitle, true)
            declarationRv.visibility = View.VISIBLE
            declarationRv.layoutManager = LinearLayoutManager(fragmentContext)
            // This reads the value stored at the top of this method, so it gets the same black
            // fallback as purposeColor.
            val declarationDescriptionColor = summaryDescriptionColor
            val declarationColor =
                if (declarationDescriptionColor.isNullOrEmpty()) "#000000" else declarationDescriptionColor
            declarationRv.adapter =
                vendorDetails?.getJSONArray("dataDeclaration")?.let {
                    PurposeItemsAdapter(
                        it,
                        declarationColor, vendorUiProperty, otConfiguration, null, null
                    )
                }
            declarationRv.setNestedScrollingEnabled(false)
        }
    }

    /**
     * Shows standard retention only when the links enable retention and stdRetention is a
     * non-empty integer of at least 0. For example, "30" with label "Standard retention" and unit
     * "days" gives "Standard retention (30 days)". A negative value leaves both views hidden, and
     * a non-integer makes parseInt throw NumberFormatException, which ends setup.
     */
    fun setupRetention(dataRetention: JSONObject?) {
        val links = privacyLinks
        if (links != null && links.isRetentionEnabled()) {
            // The title text is set whenever retention is enabled, but the title becomes visible
            // only inside the inner branch.
            retentionTitle.text = privacyLinks?.retentionTitle()
            ViewCompat.setAccessibilityHeading(retentionTitle, true)
            if (dataRetention != null && dataRetention.has("stdRetention") && !StringUtils.isNullOrEmpty(dataRetention.getString("stdRetention"))) {
                val stdRetention: String = dataRetention.getString("stdRetention")
                if (!StringUtils.isNullOrEmpty(stdRetention) && Integer.parseInt(
                        stdRetention
                    ) >= 0
                ) {
                    standardRetentionDetail.visibility = View.VISIBLE
                    retentionTitle.visibility = View.VISIBLE
                    var titleText = privacyLinks?.retentionLabel() + " (" + stdRetention
                    titleText += " " + privacyLinks?.retentionUnit() + ")"
                    standardRetentionDetail.text = titleText
                }
            }
        }
    }

    /**
     * Must run after vendorUiProperty is set, since it copies the toggle colors from it. It also
     * runs before setToggleValues, which relies on these colors.
     */
    fun initListeners() {
        policyURLTextView.setOnClickListener(this)
        liPolicyURLTextView.setOnClickListener(this)
        vendorDetailBack.setOnClickListener(this)
        // When vendorUiProperty is null, all three colors are null when passed to
        // applyToggleColors.
        toggleTintColor = vendorUiProperty?.toggleTintColor
        toggleOnColor = vendorUiProperty?.toggleOnColor
        toggleOffColor = vendorUiProperty?.toggleOffColor
        // Writes the new status into the cached JSON, so the next onResume restores it, and passes
        // the same choice to the SDK under "iab".
        vdConsentToggle.setOnCheckedChangeListener { _, isChecked ->
            vendorDetails?.put("consentStatus", if (isChecked) 1 else 0)
            otPublishersHeadlessSDK?.updateVendorConsent(
                "iab",
                vendorId ?: "",
                isChecked
            )
            // textStyleHelper is assigned just before initListeners in onCreateView, so this check
            // passes once the view exists.
            if (isChecked) {
                if (textStyleHelper != null) {
                    TextStyleHelper.applyToggleColors(
                        requireContext(),
                        vdConsentToggle,
                        toggleTintColor, toggleOnColor
                    )
                }
            } else if (textStyleHelper != null) {
                TextStyleHelper.applyToggleColors(
                    requireContext(),
                    vdConsentToggle,
                    toggleTintColor, toggleOffColor
                )
            }
        }
        // Mirrors the consent switch for legitimate interest, using the "legIntStatus" key and
        // updateVendorLegitInterest.
        vdLIToggle.setOnCheckedChangeListener { _, isChecked ->
            vendorDetails?.put("legIntStatus", if (isChecked) 1 else 0)
            otPublishersHeadlessSDK?.updateVendorLegitInterest(
                "iab",
                vendorId ?: "",
                isChecked
            )
            if (isChecked) {
                if (textStyleHelper != null) {
                    TextStyleHelper.applyToggleColors(
                        requireContext(),
                        vdLIToggle,
                        toggleTintColor, toggleOnColor
                    )
                }
            } else if (textStyleHelper != null) {
                TextStyleHelper.applyToggleColors(
                    requireContext(),
                    vdLIToggle,
                    toggleTintColor, toggleOffColor
                )
            }
        }
        // Runs on a user tap. CompoundButton toggles before calling the click listener, so
        // isChecked already holds the new state; turning consent on sends status 1. The same event
        // object is sent twice, and only the second send has consentType "iab".
        vdConsentToggle.setOnClickListener {
            val consentEvent = ConsentEvent(15)
            consentEvent.vendorId = vendorId ?: ""
            consentEvent.consentStatus = if (vdConsentToggle.isChecked) 1 else 0
            // With no tracker set, an error entry is logged instead of sending.
            eventTracker?.trackEvent(consentEvent)
                ?: OTLogger.log(
                    "ConsentSdk",
                    Log.ERROR,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            consentEvent.consentType = "iab"
            eventTracker?.trackEvent(consentEvent)
                ?: OTLogger.log(
                    "ConsentSdk",
                    Log.ERROR,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
        }
        // Sends the legitimate-interest event with the new state, once and without a consent type.
        vdLIToggle.setOnClickListener {
            val consentEvent = ConsentEvent(16)
            consentEvent.vendorId = vendorId ?: ""
            consentEvent.consentStatus = if (vdLIToggle.isChecked) 1 else 0
            eventTracker?.trackEvent(consentEvent)
                ?: OTLogger.log(
                    "ConsentSdk",
                    Log.ERROR,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
        }
    }

    /**
     * Reapplies the cached statuses on every resume, so choices made before a pause are shown
     * again.
     */
    override fun onResume() {
        super.onResume()
        setToggleValues()
    }

    /**
     * Reruns dialog setup for the new configuration on the dialog captured in the show listener.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (textStyleHelper != null) {
            TextStyleHelper.setupDialog(getActivity(), bottomSheetDialog)
        }
    }

    /**
     * Returns the default bottom sheet dialog and sets it up in a show listener. By then the
     * fragment's view and vendorDetails are already filled.
     */
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            if (textStyleHelper != null) {
                TextStyleHelper.setupDialog(getActivity(), bottomSheetDialog)
            }
            // Not cancelable, so a back press or an outside tap does not dismiss on its own. The
            // key listener below takes over the back key.
            bottomSheetDialog.setCancelable(false)
            val titleName = vendorDetails
            if (titleName != null) {
                // optString gives "" when the vendor JSON has no name.
                bottomSheetDialog.setTitle(titleName.optString("name"))
            }
            // Acts only on the back key's ACTION_UP, so one press dismisses once. It returns
            // false, leaving the event unconsumed.
            bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    viewModelHolder?.let {
                        it.owner.viewModel.value.onDismiss()
                    }
                }
                false
            }
        })
        return dialog
    }

    /**
     * Dispatches by view id. The back icon dismisses and notifies the view model, and each link
     * opens its stored URL when that URL is non-null.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == ViewIds.vendorDetailBack) {
            dismiss()
            viewModelHolder?.let {
                it.owner.viewModel.value.onDismiss()
            }
        } else if (id == ViewIds.policyURLTextView) {
            privacyPolicyUrl?.let { url ->
                    StringUtils.openUrl(requireContext(), url)
            }
        } else if (id == ViewIds.liPolicyURLTextView) {
            legIntClaimUrl?.let {
                    url -> StringUtils.openUrl(requireContext(), url)
            }
        }
    }

    /**
     * Applies the text, then the color, typeface, size and style. A font from otConfiguration's
     * typeface map takes priority over the fontFamily and the default typeface.
     */
    fun applyTextProperty(textView: TextView, prop: TextProperty) {
        textView.text = prop.text

        // Blank or null colors leave the current text color unchanged.
        prop.color?.takeIf { it.isNotEmpty() }?.let { colorStr ->
            textView.setTextColor(Color.parseColor(prop.color))
        }

        val fontProp: FontProperty = prop.fontProperty

        // Null when the font name is empty, otConfiguration is null or the map has no entry for
        // that name.
        val configTypeface = fontProp.fontName
            ?.takeIf { name -> !StringUtils.isNullOrEmpty(name) }
            ?.let { name -> otConfiguration?.getOtTypeFaceMap(name) }

        if (configTypeface != null) {
            textView.typeface = configTypeface
        } else {

            // The style is resolved from the font style together with the view, then used for
            // either the named family or the default typeface.
            val style = FontProperty.resolveFontStyle(textView, fontProp.fontStyle)
            if (!StringUtils.isNullOrEmpty(fontProp.fontFamily)) {
                textView.typeface = Typeface.create(fontProp.fontFamily, style)
            } else {
                TypefaceHelper.applyDefaultTypeface(textView, style)
            }
        }

        // toFloat throws NumberFormatException for non-numeric text. setTextSize(float) uses sp,
        // so "14" gives 14sp.
        fontProp.fontSize?.takeIf { it.isNotEmpty() }?.let {
            textView.textSize = it.toFloat()
        }

        TextStyleHelper.applyStyle(textView, prop.textStyle)
    }

    /**
     * Maps each stored status onto its switch. 1 checks the switch and applies the on color, 0
     * unchecks it and applies the off color, and any other value hides the switch, its title and
     * its divider view. Both getInt calls run before any switch changes. If either key is missing,
     * JSONException skips both switches and is only logged.
     */
    fun setToggleValues() {
        vendorDetails?.let {
            try {
                val consentStatus = it.getInt("consentStatus")
                val legIntStatus = it.getInt("legIntStatus")

                if (consentStatus == 1) {
                    vdConsentToggle.isChecked = true
                    if (textStyleHelper != null) {
                        TextStyleHelper.applyToggleColors(requireContext(), vdConsentToggle, toggleTintColor, toggleOnColor)
                    }
                } else if (consentStatus == 0) {
                    vdConsentToggle.isChecked = false
                    if (textStyleHelper != null) {
                        TextStyleHelper.applyToggleColors(requireContext(), vdConsentToggle, toggleTintColor, toggleOffColor)
                    }
                } else {
                    vdConsentToggle.visibility = View.GONE
                    consentSwitchTitle.visibility = View.GONE
                    consentView.visibility = View.GONE
                }

                if (legIntStatus == 1) {
                    vdLIToggle.isChecked = true
                    if (textStyleHelper != null) {
                        TextStyleHelper.applyToggleColors(requireContext(), vdLIToggle, toggleTintColor, toggleOnColor)
                    }
                } else if (legIntStatus == 0) {
                    vdLIToggle.isChecked = false
                    if (textStyleHelper != null) {
                        TextStyleHelper.applyToggleColors(requireContext(), vdLIToggle, toggleTintColor, toggleOffColor)
                    }
                } else {
                    vdLIToggle.visibility = View.GONE
                    legIntSwitchTitle.visibility = View.GONE
                    listView.visibility = View.GONE
                }
            } catch (e: Exception) {
                OTLogger.error(
                    "VendorDetail",
                    "error while setting toggle values" + e.message
                )
            }
        }
    }
}

/*
 * Shows one vendor's details in a bottom sheet and lets the user switch that vendor's consent.
 * onCreateView loads the consent details and merged vendor UI properties, binds and styles the
 * views, then fetches the vendor JSON for the "vendorId" argument from the SDK to fill the name,
 * SDK list and policy link. onResume reads the vendor's toggleStatus to set and tint the consent
 * switch, and a click on the switch writes the new state back through updateVendorConsent and
 * sends a ConsentEvent. The public fields, above all otPublishersSdk, are meant to be assigned
 * before the fragment is created, because onCreate dismisses it when no SDK is set. The dialog is
 * non-cancelable, so the back key is caught by a key listener that dismisses the sheet and
 * notifies the host view model.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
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

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CommonUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyProvider
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyHelper
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.TextFormatter
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ConsentDataLoader
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.ui.ConsentUiUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PrivacyLinks
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.StyleIds
import com.lansano.otpublishers.headless.ColorIds
import com.lansano.otpublishers.headless.UI.fragment.CmpFragment
import com.lansano.otpublishers.headless.UI.viewmodel.UiViewModel
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorSdkAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener for the back icon and the policy link only; the consent switch
 * gets its own lambda in bindClickListeners.
 */
class VendorDetailFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Shadows Fragment's context property and is assigned at the start of onCreateView, so any
     * code that reads it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    lateinit var vendorsName: TextView
    lateinit var policyURLTextView: TextView
    lateinit var consentSwitchTitle: TextView
    private lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var vendorDetailContent: RelativeLayout
    lateinit var vendorDetailBack: ImageView
    lateinit var sdkList: RecyclerView
    lateinit var vdConsentToggle: SwitchCompat
    private lateinit var otLogoTextView: TextView
    private lateinit var consentView: View
    private lateinit var vdLinearLyt: LinearLayout
    /**
     * Acts only as a marker that the views were bound: onConfigurationChanged and onDialogShow
     * adjust the bottom sheet only when it is non-null, and the adjustment itself is a static call
     * on TextStyleHelper.
     */
    var otHelper: TextStyleHelper? = null
    var consentDetails: PrivacyLinks? = null
    /**
     * Supplies list-level styling: the vendor name color, the link accessibility label and the
     * logo; when it is null, those steps are skipped.
     */
    var vendorDataModel: PcData? = null
    /**
     * Read from the "vendorId" argument; it is used both to refetch details in updateToggleState
     * and in updateVendorConsent, where null becomes "".
     */
    private var vendorId: String? = null
    /**
     * Vendor JSON from getVendorDetails("general", id). The keys read are name, privacyPolicyUrl,
     * description, sdks, toggleStatus, VendorCustomId and Name.
     */
    var vendorDetails: JSONObject? = null
    private var privacyPolicyUrl: String? = null

    /**
     * These three colors are stored in onCreateView and used by applyOnToggleColors and
     * applyOffToggleColors; a null or empty value falls back to the matching ColorIds default.
     */
    private var trackColor: String? = null
    private var thumbOnColor: String? = null
    private var thumbOffColor: String? = null

    var uiProperty: CommonUiProperty? = null
    var vendorUiProperty: VendorUiProperty? = null
    var eventListener: EventTracker? = null
    var oTConfiguration: OTConfiguration? = null
    var otPublishersSdk: OTPublishersHeadlessSDK? = null
    var cmpFragment: CmpFragment? = null
    /**
     * Assigned in onDialogShow, once the dialog is shown.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained fragment keeps this instance, and so the fields assigned by the caller,
        // across configuration changes.
        retainInstance = true

        // Dismiss the fragment when no SDK instance was set.
        if (otPublishersSdk == null) {
            // After dismiss, onCreate still goes on to register the fragment.
            dismiss()
        }
        FragmentUtils.registerFragment(this, activity, "OT_GENERAL_VENDOR_DETAILS_TAG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With no host context there is nothing to inflate, so the method returns before anything
        // else runs.
        context = getContext() ?: return null

        val themeMode = TextStyleHelper.getThemeMode(requireContext(), oTConfiguration)
        val ctx = requireContext()

        val uiPropertyProvider = UiPropertyProvider(ctx)
        UiPropertyHelper(themeMode, ctx)
        this.uiProperty = uiPropertyProvider.getCommonUiProperty()

        // Consent data loader
        val dataContext = requireContext()
        val defaultVendorUiProperty = uiPropertyProvider.getVendorUiProperty()
        // May be null; in that case the whole binding block below is skipped and the method
        // returns null.
        consentDetails = ConsentDataLoader(themeMode, dataContext).getConsentDetails()

        // Merge the default vendor ui properties into the loaded ones.
        consentDetails?.let {
            // Combines the provider's default vendor properties and the common properties with the
            // loaded vendor properties, and stores the result back on consentDetails.
            it.vendorUiProperty = UiPropertyMerger.merge(defaultVendorUiProperty,
                it.vendorUiProperty,
                uiPropertyProvider.getCommonUiProperty()
            )
        }

        // All view binding happens only when consent details loaded. Otherwise no view is returned
        // and the lateinit views stay uninitialized, so onResume skips the toggle update.
        if (consentDetails != null) {
            consentDetails?.vendorUiProperty
                ?.let {
                    this.vendorUiProperty = it
                }
            this.uiProperty = uiPropertyProvider.getCommonUiProperty()

            val themedContext = requireContext()
            val isResourceBasedXml = StringUtils.isResourceBasedXml(themedContext)
            // With resource-based XML the inflater is wrapped in otSdkTheme, so that theme
            // attributes in the layout resolve against the SDK theme rather than the host's theme.
            val view = if (isResourceBasedXml) {
                inflater.cloneInContext(ContextThemeWrapper(themedContext, StyleIds.otSdkTheme))
                    .inflate(LayoutIds.fragmentVendorDetail, container, false)
            } else {
                inflater.inflate(LayoutIds.fragmentVendorDetail, container, false)
            }

            vendorsName = view.findViewById(ViewIds.vendorsName)
            vdLinearLyt = view.findViewById(ViewIds.vdLinearLyt)
            vendorDetailHeader = view.findViewById(ViewIds.vendorDetailHeader)
            vendorDetailContent = view.findViewById(ViewIds.vendorDetailContent)
            vendorDetailBack = view.findViewById(ViewIds.vendorDetailBack)
            vdConsentToggle = view.findViewById(ViewIds.vdConsentToggle)
            consentSwitchTitle = view.findViewById(ViewIds.consentSwitchTitle)
            consentView = view.findViewById(ViewIds.consentView)
            sdkList = view.findViewById(ViewIds.sdkList)
            otLogoTextView = view.findViewById(ViewIds.otLogo)
            policyURLTextView = view.findViewById(ViewIds.policyUrl)

            // Passes the "VendorDetail" key and whether view configuration is enabled; a null
            // consentDetails flag counts as disabled.
            ConsentUiUtils.configureView("VendorDetail", consentDetails?.isViewConfigEnabled == true, view)

            otHelper = TextStyleHelper()

            // Apply name style.
            val namePropertyProvider = vendorUiProperty?.titleTextProperty
            // Sets the title text, color, font, size and alignment; the text is later replaced by
            // the vendor's name whenever vendorDetails loads, so only the styling lasts in that
            // case.
            namePropertyProvider?.let { vendorsName.let { it1 -> applyTextStyle(it1, it) } }


            // Apply labels styles.
            vendorDataModel?.let { data ->
                data.vendorListUiProperty?.vendorNameTextProperty?.textColor?.let {
                    // Runs after the title style, so a non-empty list-level vendor name color
                    // overrides the title text color.
                    if (it.isNotEmpty()) {
                        vendorsName.setTextColor(Color.parseColor(it))
                    }
                }
            }

            val vendorToggleTextStyleProvider = vendorUiProperty?.toggleTextProperty
            vendorToggleTextStyleProvider?.let { applyTextStyle(consentSwitchTitle, it) }

            val policyLinkProvider = vendorUiProperty?.policyLinkProperty?.linkTextProperty
            policyLinkProvider?.let { applyTextStyle(policyURLTextView, it) }

            // Apply background color
            val headerLayout = vendorUiProperty?.backgroundColor

            // One non-empty color fills the content, the header and the linear layout, so the
            // three read as a single surface; an empty string leaves the layout colors as they
            // are.
            headerLayout
                ?.takeIf { it.isNotEmpty() }
                ?.let { Color.parseColor(it) }
                ?.also {
                    vendorDetailContent.setBackgroundColor(it)
                    vendorDetailHeader.setBackgroundColor(it)
                    vdLinearLyt.setBackgroundColor(it)
                }

            // Tint back icon
            val filterProp = vendorUiProperty?.backButtonProperty
            filterProp?.iconColor
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    vendorDetailBack.setColorFilter(Color.parseColor(it))
                }

            // Toggle Colors will be applied in onResume(), once the default toggle state is set.
            thumbOffColor = vendorUiProperty?.toggleThumbOffColor
            thumbOnColor = vendorUiProperty?.toggleThumbOnColor
            trackColor = vendorUiProperty?.toggleTrackColor

            // Apply link styles.
            if (uiProperty != null) {
                // The link is underlined unless uiProperty exists and underlineLinks is false, so
                // a missing uiProperty falls back to underlining.
                if (uiProperty!!.underlineLinks) {
                    policyURLTextView.paintFlags = policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                policyURLTextView.paintFlags = policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // Screen readers announce the switch with the toggle label text, because it has no
            // visible text of its own.
            vendorUiProperty?.toggleTextProperty?.text?.let{
                vdConsentToggle.contentDescription = it
            }


            // Without arguments no vendor is loaded: the name keeps the title text, and the policy
            // link keeps its layout defaults with no description or delegate.
            if (arguments != null) {
                vendorId = requireArguments().getString("vendorId")
                if (vendorId != null) {
                    // A null SDK instance or an unknown id leaves vendorDetails null, which skips
                    // all vendor content below.
                    vendorDetails =
                        otPublishersSdk?.getVendorDetails("general", vendorId!!)
                }

                if (vendorDetails != null) {
                    // optString falls back to "" when a key is missing, so an absent name clears
                    // the title text.
                    val vendorName = vendorDetails?.optString("name", "")
                    vendorsName.text = vendorName

                    // Marks the name as a heading and links it as the label of the consent switch
                    // for accessibility services.
                    ViewCompat.setAccessibilityHeading(vendorsName, true)
                    vendorsName.labelFor = ViewIds.vdConsentToggle

                    privacyPolicyUrl = vendorDetails?.optString("privacyPolicyUrl", "")
                    val description = vendorDetails?.optString("description", "")

                    // The raw "sdks" array goes through CmpConfig.getSdkDetails before it is
                    // shown; a missing key passes null.
                    var sdkArray = CmpConfig.getSdkDetails(context, vendorDetails?.optJSONArray("sdks"))

                    // The list is built when there are SDKs or a description. With both empty no
                    // adapter is set, so the RecyclerView shows nothing.
                    if (!JsonUtils.isEmpty(sdkArray) || !StringUtils.isNullOrEmpty(description)) {
                        var vendorServices = consentDetails?.sdkListHeader
                        // Example: zero SDKs with description "Analytics" gives the adapter an
                        // empty array and an empty header, so sdkListHeader is not shown over an
                        // empty list.
                        if (JsonUtils.isEmpty(sdkArray)) {
                            sdkArray = JSONArray()
                            vendorServices = ""
                        }
                        sdkList.layoutManager = LinearLayoutManager(context)
                        // The SDK text color falls back to "#000000", and an empty
                        // VendorUiProperty is passed when none was loaded.
                        sdkList.adapter = VendorSdkAdapter(
                                requireContext(),
                                sdkArray,
                                this.vendorUiProperty?.sdkTextProperty?.textColor ?: "#000000",
                                vendorUiProperty,
                                oTConfiguration,
                                vendorServices,
                                vendorUiProperty ?: VendorUiProperty(),
                                description
                        )
                    }
                }
                // The link shows only when both the link text and the URL are non-empty; a vendor
                // without a privacyPolicyUrl, or a missing vendorDetails, hides it.
                if (StringUtils.isNullOrEmpty(consentDetails?.privacyPolicyLinkText) || StringUtils.isNullOrEmpty(privacyPolicyUrl)) {
                    policyURLTextView.visibility = TextView.GONE
                } else {
                    policyURLTextView.text = consentDetails?.privacyPolicyLinkText
                    policyURLTextView.contentDescription =
                        AccessibilityUtils.getContentDescription(consentDetails?.privacyPolicyLinkText, vendorDataModel?.vendorListUiProperty?.linkAccessibilityLabel)
                }
                // The delegate gives the link the role description from the policy link property
                // for accessibility services.
                ViewCompat.setAccessibilityDelegate(policyURLTextView, TextFormatter(vendorUiProperty?.policyLinkProperty?.getRoleDescription()))

                vendorDetailBack.contentDescription =
                    vendorUiProperty?.backButtonProperty?.getContentDescription()
            }
            vendorDataModel?.let {
                ConsentUiUtils.setOtLogo(otLogoTextView, this.oTConfiguration, it.vendorListUiProperty)
            }
            // Listeners are bound only after every view is found, since the click handlers
            // reference these lateinit views.
            bindClickListeners()
            return view
        }
        return null
    }

    /**
     * Sets text and color, then chooses a typeface in this order: the OTConfiguration typeface
     * mapped to fontName, then fontFamily with the resolved style, then the default typeface with
     * that style. Size and alignment are applied last.
     */
    private fun applyTextStyle(view: TextView, textProperty: TextProperty) {
        // set text
        view.text = textProperty.text
        // set Text color
        if (textProperty.textColor != null && textProperty.textColor!!.isNotEmpty()) {
            view.setTextColor(Color.parseColor(textProperty.textColor))
        }

        // set Font style
        val fontProperty = textProperty.fontProperty
        val configuration = oTConfiguration

        val otTypeFace = fontProperty.fontName

        //get typeface configured for this font, if any
        val configTypeFace: Typeface? =
            if (!StringUtils.isNullOrEmpty(otTypeFace) && configuration != null) {
                configuration.getOtTypeFaceMap(otTypeFace)
            } else {
                null
            }

        // A configured typeface is used as it is, so fontStyle does not apply to it.
        if (configTypeFace != null) {
            view.typeface = configTypeFace

        } else {
            //resolve base style
            val style = FontProperty.getTypefaceStyle(view, fontProperty.fontStyle)
            // A typeface is created by family name with the resolved style, for example a "serif"
            // family with a bold style.
            val typeface = fontProperty.fontFamily
            //create typeface from font family if its not blank
            if (!StringUtils.isNullOrEmpty(typeface)) {
                view.typeface = Typeface.create(typeface, style)
            } else {
                TypefaceHelper.applyDefaultTypeface(view, style)
            }
        }

        // set size
        if ((!StringUtils.isNullOrEmpty(fontProperty.fontSize))) {
            // fontSize is parsed with toFloat and set through TextView.setTextSize, so "16" yields
            // 16sp.
            fontProperty.fontSize
                ?.toFloat()
                    ?.let {
                        view.textSize = it
                    }
        }
        TextStyleHelper.applyTextAlignment(view, textProperty.textAlignment)
    }

    /**
     * The back icon and the policy link route through onClick; the switch calls the static
     * onVendorConsentToggle with this fragment.
     */
    private fun bindClickListeners() {
        policyURLTextView.setOnClickListener(this)
        vendorDetailBack.setOnClickListener(this)
        vdConsentToggle.setOnClickListener { onVendorConsentToggle(this, it) }
    }

    /**
     * Dispatches by view id, so only the back icon and policy link ids do anything.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == ViewIds.vendorDetailBack) {
            dismiss()
            // The host view model is notified after dismissing; with no cmpFragment the sheet is
            // only dismissed.
            cmpFragment?.let { (it.hostFragment.viewModelLazy.value as UiViewModel).onVendorDetailDismissed() }

        } else if (id == ViewIds.policyUrl) {
            // A null URL does nothing; an empty one cannot be reached, because the link is hidden
            // then.
            privacyPolicyUrl?.let { StringUtils.openUrl(requireContext(), it) }
        }
    }

    /**
     * Both tint methods share the track color and differ only in the thumb color, on for checked
     * and off for unchecked.
     */
    private fun applyOnToggleColors(compat: SwitchCompat) {
        if (!trackColor.isNullOrEmpty()) {
            compat.trackDrawable.setTint(Color.parseColor(trackColor))
        } else {
            compat.trackDrawable.setTint(ContextCompat.getColor(requireContext(), ColorIds.toggleTrackDefault))
        }
        if (!thumbOnColor.isNullOrEmpty()) {
            compat.thumbDrawable.setTint(Color.parseColor(thumbOnColor))
        } else {
            compat.thumbDrawable.setTint(ContextCompat.getColor(requireContext(), ColorIds.toggleThumbOnDefault))
        }
    }

    private fun applyOffToggleColors(compat: SwitchCompat) {
        if (!trackColor.isNullOrEmpty()) {
            compat.trackDrawable.setTint(Color.parseColor(trackColor))
        } else {
            compat.trackDrawable.setTint(ContextCompat.getColor(requireContext(), ColorIds.toggleTrackDefault))
        }
        if (!thumbOffColor.isNullOrEmpty()) {
            compat.thumbDrawable.setTint(Color.parseColor(thumbOffColor))
        } else {
            compat.thumbDrawable.setTint(ContextCompat.getColor(requireContext(), ColorIds.toggleThumbOffDefault))
        }
    }

    /**
     * Brings the switch in line with the SDK's current state each time the fragment resumes.
     */
    private fun updateToggleState() {
        // If onCreateView returned no view, the switch was never bound, so the method exits before
        // touching it.
        if (!::vdConsentToggle.isInitialized) return
        try {
            if (consentDetails?.isConsentToggleEnabled() == false) {
                hideConsentToggle()
                return
            }
            // Refetches the vendor so changes made elsewhere since the last resume show up; a null
            // result keeps the earlier vendorDetails.
            vendorId?.let { id -> otPublishersSdk?.getVendorDetails("general", id)?.let { vendorDetails = it } }
            // Maps toggleStatus 1 to checked, 0 to unchecked and 2 to checked and disabled; a
            // missing key yields -1, which, like any other value, hides the switch.
            val status = vendorDetails?.optInt("toggleStatus", -1)
            if (status != null && VENDOR_ON == status) {
                vdConsentToggle.isChecked = true
                applyOnToggleColors(vdConsentToggle)
            } else if (status != null && VENDOR_OFF == status) {
                vdConsentToggle.isChecked = false
                applyOffToggleColors(vdConsentToggle)
            } else if (status != null && VENDOR_LI == status) {
                vdConsentToggle.let {
                    it.isChecked = true
                    applyOnToggleColors(it)
                    it.isEnabled = false
                }
                // The disabled switch is dimmed to half opacity so it reads as not interactive.
                vdConsentToggle.alpha = 0.5f
            } else {
                hideConsentToggle()
            }
        } catch (e: JSONException) {
            OTLogger.logError("VendorDetail", "error while setting toggle values" + e.message)
        }
    }

    /**
     * Hides the switch, its title and consentView together, so no orphan label or divider remains.
     */
    fun hideConsentToggle() {
        vdConsentToggle.visibility = View.GONE
        consentSwitchTitle.visibility = View.GONE
        consentView.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-fits the bottom sheet to the new configuration, but only once the views have been
        // bound.
        if (otHelper != null) {
            TextStyleHelper.adjustBottomSheet(activity, bottomSheetDialog)
        }
    }

    /**
     * The show listener hands the dialog to onDialogShow, which stores it and sets up the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShow(this, it) }
        return dialog
    }

    /**
     * Runs after onCreateView on every resume, so the switch state is refreshed after returning
     * from other screens.
     */
    override fun onResume() {
        super.onResume()
        updateToggleState()
    }

    companion object {
        /**
         * Values of the vendor's toggleStatus field.
         */
        private const val VENDOR_ON = 1
        private const val VENDOR_OFF = 0
        private const val VENDOR_LI = 2

        /**
         * A click has already flipped the switch before this runs, so isChecked is the new state:
         * unchecked to checked sends true to updateVendorConsent and applies the on colors.
         */
        @JvmStatic
        fun onVendorConsentToggle(fragment: VendorDetailFragment, view: View) {
            fragment.otPublishersSdk?.updateVendorConsent("general", fragment.vendorId ?: "", fragment.vdConsentToggle.isChecked)
            if (fragment.vdConsentToggle.isChecked) {
                fragment.applyOnToggleColors(fragment.vdConsentToggle)
            } else {
                fragment.applyOffToggleColors(fragment.vdConsentToggle)
            }
            // When vendorDetails is null, consent is saved but no event is sent; a missing
            // VendorCustomId key gives "" rather than stopping.
            val vendorCustomId = fragment.vendorDetails?.optString("VendorCustomId") ?: return
            // consentStatus mirrors the switch as 1 or 0, and vendorMode matches the "general"
            // mode used in the SDK calls.
            val event = ConsentEvent(15).apply {
                this.vendorCustomId = vendorCustomId
                consentStatus = if (fragment.vdConsentToggle.isChecked) 1 else 0
                vendorMode = "general"
            }
            // The event goes to the listener when one is set; otherwise the method only logs an
            // error.
            val listener = fragment.eventListener
            if (listener != null) {
                listener.sendEvent(event)
                return
            }
            OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
        }

        /**
         * Handles the back key for the non-cancelable dialog by dismissing and notifying the host
         * view model, just as the back icon does.
         */
        @JvmStatic
        fun onDialogKey(fragment: VendorDetailFragment, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (FragmentUtils.isBackPressed(keyCode, event)) {
                fragment.dismiss()
                fragment.cmpFragment?.let { (it.hostFragment.viewModelLazy.value as UiViewModel).onVendorDetailDismissed() }
            }
            // Returns false in every case, so the key event is never marked as consumed.
            return false
        }

        /**
         * Runs when the dialog appears: it stores the dialog, adjusts the sheet, makes it
         * non-cancelable, sets the title and installs the back key handler.
         */
        @JvmStatic
        fun onDialogShow(fragment: VendorDetailFragment, dialog: DialogInterface) {
            // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast matches the
            // dialog from onCreateDialog.
            fragment.bottomSheetDialog = dialog as BottomSheetDialog

            fragment.otHelper?.apply { TextStyleHelper.adjustBottomSheet(fragment.activity, fragment.bottomSheetDialog) }

            // Back presses and outside touches no longer cancel the dialog, so closing goes
            // through onDialogKey or the back icon.
            fragment.bottomSheetDialog.setCancelable(false)

            if (fragment.vendorDetails != null) {
                // Reads the "Name" key, which differs in case from the "name" key used for the
                // title view.
                fragment.bottomSheetDialog.setTitle(fragment.vendorDetails?.optString("Name"))
            }

            // The key listener is installed here because the dialog only exists once it is shown.
            fragment.bottomSheetDialog.setOnKeyListener { dialogInterface, keyCode, event ->
                onDialogKey(
                    fragment, dialogInterface, keyCode, event
                )
            }
        }
    }

}

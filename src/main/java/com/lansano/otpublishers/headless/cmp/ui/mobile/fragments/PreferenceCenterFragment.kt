/*
 * Shows a consent preference center as a bottom-sheet dialog. onCreateView inflates the layout and
 * binds every view. onViewCreated then either fetches the preference center data first, showing a
 * progress bar, or goes straight to rendering from JSON already kept in a profile-aware
 * SharedPreferences store. Rendering parses that JSON into PcData and merges UI properties. It
 * then styles the texts, links, logo, dividers and buttons, orders the buttons by display order,
 * and fills a RecyclerView with ConsentListAdapter over the stored groups. Button clicks save or
 * reset consent through the SDK, send events and close through closeWithResult, while the vendor
 * and SDK lists open as separate dialog fragments.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Helper.RtlUtils
import com.lansano.otpublishers.headless.Internal.Network.ProxyUtils
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.SharedPrefUtils
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyProvider
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyHelper
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UnderlineProperty
import com.lansano.otpublishers.headless.UI.adapter.ConsentItemListener
import com.lansano.otpublishers.headless.UI.extensions.ImageLoader
import com.lansano.otpublishers.headless.UI.fragment.PcListener
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.GroupUtils
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.DimenIds
import com.lansano.otpublishers.headless.DrawableIds
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ConsentDataLoader
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.PcGroupsLoader
import com.lansano.otpublishers.headless.cmp.api.ConsentApiClient
import com.lansano.otpublishers.headless.cmp.api.ConsentApiRequest
import com.lansano.otpublishers.headless.cmp.ui.ConsentUiUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentListAdapter
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

import java.net.MalformedURLException
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

/**
 * The same instance serves as the click listener for every bound view, as the SDK list fragment's
 * and vendor list fragment's listener, and as the adapter's item listener. Callbacks from those
 * children, such as refreshPurposeList and onNavigate, therefore land here.
 */
class PreferenceCenterFragment : BottomSheetDialogFragment(), View.OnClickListener, ActionListener,
    ConsentItemListener {
    /**
     * Captured in onCreateView. While it is null, onViewCreated only calls super and nothing is
     * fetched or rendered.
     */
    private var fragmentContext: Context? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: LinearLayout
    /**
     * Can be set by the caller before onCreate. If it is still null there, onCreate builds one
     * from the application context. Child fragments and the adapter receive it only when it is
     * non-null.
     */
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    private var vendorListFragment: VendorListFragment? = null
    private var sdkListFragment: SdkListFragment? = null
    /**
     * When set, closeWithResult hands it the close code instead of logging a close event itself.
     */
    var listener: PcListener? = null
    /**
     * Passed to the adapter, the vendor list fragment and every sendEvent call. onDestroy clears
     * it.
     */
    private var eventListener: EventTracker? = EventTracker()
    /**
     * Passed on to the child fragments and used for the theme color, fonts and the offline logo
     * drawable.
     */
    var otConfiguration: OTConfiguration? = null
    /**
     * Created in onCreateView. Many static TextStyleHelper calls are wrapped in uiHelper?.apply,
     * so they run only once this has been created.
     */
    private var uiHelper: TextStyleHelper? = null
    private var underlineProperty: UnderlineProperty? = null
    /**
     * Merged UI property set by loadPreferenceCenter. While it is null, rendering, the logo, the
     * link description and the dialog title are all skipped.
     */
    private var preferenceCenterProperty: IllustrationProperty? = null

    /**
     * Assigned only when the dialog's show listener fires. Readers such as onConfigurationChanged
     * rely on the dialog having been shown first.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    // Buttons
    private lateinit var btnAllowAll: Button
    /**
     * These three buttons are the ones reorderButtons moves between topButtonLyt and footerLayout.
     */
    private lateinit var btnRejectAll: Button
    private lateinit var btnConfirmChoices: Button
    private lateinit var closeTextButtonView: Button
    private lateinit var pcLogo: ImageView

    private lateinit var copyDsID: ImageView

    // TextViews
    private lateinit var cookiePolicyLink: TextView
    private lateinit var mainText: TextView
    private lateinit var mainInfoText: TextView
    private lateinit var showSdkList: TextView
    private lateinit var showVendorsList: TextView
    private lateinit var otPoweredByLogo: TextView
    private lateinit var preferenceCenterPreferencesText: TextView
    private lateinit var vendorSdkListSectionTitle: TextView
    private lateinit var dsId: TextView
    private lateinit var timeStamp: TextView
    private lateinit var timeStampTitle: TextView
    private lateinit var dsIdTitle: TextView

    private lateinit var dsIdDescription: TextView

    // View
    private lateinit var vendorSdkListSectionLineBreak: View
    private lateinit var vendorListLinkLineBreak: View
    private lateinit var preferenceListTopDivider: View
    private lateinit var preferenceListTitleTopDivider: View
    private lateinit var acceptButtonTopDivider: View
    private lateinit var navDivider: View
    private lateinit var vendorListTopDivider: View
    private lateinit var dsIdDivider: View



    /**
     * Read from TextStyleHelper in loadPreferenceCenter and passed to ConsentDataLoader when the
     * stored JSON is parsed.
     */
    private var themeColor: Int = 0
    /**
     * Parsed from the stored OT_CMP_PC_DATA string. It is also handed to
     * ConsentListAdapter.DataHelper during rendering.
     */
    private var pcDataJson : JSONObject = JSONObject()
    /**
     * Assigned in loadPreferenceCenter right before renderPreferenceCenter, which passes it to the
     * adapter. Rendering must not run before this assignment.
     */
    private lateinit var pcDataObj : PcData


    //RelativeLayout
    private lateinit var preferenceCenter: RelativeLayout

    // ImageView
    private lateinit var closePrefCenter: ImageView


    // LinearLayout
    private lateinit var footerLayout: LinearLayout
    /**
     * Holds the buttons whose display order is below 10. footerLayout takes the rest.
     */
    private lateinit var topButtonLyt: LinearLayout
    //TextView for Close button
    private lateinit var closeTextView:TextView

    /**
     * This runs after onCreateView, so every lateinit view used here is already bound. Either path
     * ends in loadPreferenceCenter: at once when no fetch is needed, or from the callback after a
     * successful fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContext?.let { activeContext ->

            val dataStore = getDefaultSharedPrefs(activeContext)

            // Fetch the PC data first when required; the PC is closed if the fetch fails
            if (CmpConfig.isPcDataFetchRequired(activeContext)) {
                // Success clears the fetch-required flag in the same store, so the next opening
                // renders straight from the stored data.
                val callback = object : OTCallback {
                    override fun onSuccess(response: OTResponse) {
                        progressBar.visibility = View.GONE
                        preferenceCenter.visibility = View.VISIBLE
                        dataStore.edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false).apply()
                        loadPreferenceCenter(dataStore,view)
                    }

                    // On failure the dialog is dismissed first, and then CmpConfig is told which
                    // fragment failed. Nothing is rendered.
                    override fun onFailure(otErrorResponse: OTResponse) {
                        progressBar.visibility = View.GONE
                        dismiss()
                        fragmentContext?.let {
                            CmpConfig.onPcDataFetchFailed(it, this@PreferenceCenterFragment)
                        }
                    }
                }
                // The content stays hidden behind the progress bar until the callback decides
                // between rendering and dismissing.
                progressBar.visibility = View.VISIBLE
                preferenceCenter.visibility = View.GONE
                val consentApiClient = ConsentApiClient(activeContext)
                val request = ConsentApiRequest(consentApiClient, CmpConfig.environment, otPublishersHeadlessSDK, callback)
                // The fetch is tied to the view lifecycle owner rather than to the fragment
                // itself.
                consentApiClient.fetchPcData(activeContext,viewLifecycleOwner, request)
            } else {
                // No fetch is needed, so the stored data is rendered synchronously.
                progressBar.visibility = View.GONE
                preferenceCenter.visibility = View.VISIBLE
                loadPreferenceCenter(dataStore,view)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds the child list fragments and then renders from stored JSON. The view is returned
     * unchanged, and callers ignore the result. If the context check fails or no data is stored,
     * the child fragments still exist but nothing is styled.
     */
    private fun loadPreferenceCenter(dataStore: SharedPreferences,view: View): View {
        // This repeats the visibility switch that the callers already make, so the method is
        // complete on its own.
        progressBar.visibility = View.GONE
        preferenceCenter.visibility = View.VISIBLE

        // Initialize the VendorListUI and SdkListUI
        vendorListFragment = VendorListFragment.newInstance(eventListener, otConfiguration)
        otPublishersHeadlessSDK?.let { vendorListFragment?.otPublishersHeadlessSDK = it }

        // The SDK list fragment gets its tag argument and configuration here. Its listener is this
        // fragment, so its callbacks reach onNavigate and refreshPurposeList.
        sdkListFragment = SdkListFragment().apply {
            arguments = bundleOf("FRAGMENT_TAG" to "OT_SDK_LIST")
            otConfiguration = this@PreferenceCenterFragment.otConfiguration
        }
        sdkListFragment?.listener = this
        otPublishersHeadlessSDK?.let { sdkListFragment?.otPublishersHeadlessSDK = it }
        if (FragmentUtils.isContextValid(fragmentContext, "OT_PC")) {
            themeColor = TextStyleHelper.getThemeColor(requireContext(), otConfiguration)

            // A missing key reads as an empty string, which skips parsing and rendering
            // altogether.
            val localPCData = dataStore.getString("OT_CMP_PC_DATA", "")
            if (!localPCData.isNullOrEmpty()) {
                pcDataJson = JSONObject(localPCData)

                val uiProperty = UiPropertyProvider(requireContext())
                val uiPropertyHelper = UiPropertyHelper(requireContext())
                val themeColor = themeColor
                val context = fragmentContext
                val otPCUIResponse = pcDataJson
                val uiPropertyResponse = uiProperty.preferenceCenterProperty
                // ConsentDataLoader turns the raw JSON into PcData, using the theme color resolved
                // above.
                val pcData = ConsentDataLoader(themeColor, context).getOTPCProperty(otPCUIResponse, true)
                // The provider's preference center property is merged with the parsed one, taking
                // the provider's underline property into account. The result replaces
                // pcData.uiProperty and becomes preferenceCenterProperty.
                pcData.uiProperty = UiPropertyMerger.mergeProperties(uiPropertyResponse, pcData.uiProperty, uiProperty.underlineProperty)
                pcDataObj = pcData
                preferenceCenterProperty = pcData.uiProperty

                ConsentUiUtils.applyGeneralProperties("OTCMPPC", pcData.generalProperties, view)
                // This must be set before renderPreferenceCenter, because the underline calls
                // there read it.
                underlineProperty = uiProperty.underlineProperty
                renderPreferenceCenter()
            }
        }
        return view
    }

    /**
     * Dismisses first and then reports. The consent buttons pass code 1 with logging off. The
     * close views and the back key pass code 2 with logging on, so a close event is logged only
     * when no listener is set.
     */
    private fun closeWithResult(code: Int, logCloseEvent: Boolean) {
        dismiss()

        listener?.run {
            onPreferenceCenterClosed(code)
        } ?: run {
            // Without a listener, log the close event when requested
            if (logCloseEvent) {
                logPcEvent("Preference Center - Close")
            }
        }
    }

    /**
     * Copies a text property onto a view. An empty text forces both the view and the property
     * itself to GONE. Later checks that read the property's visibility therefore see it hidden: a
     * purpose title with text "" and visibility VISIBLE ends with its top divider GONE as well.
     */
    private fun applyTextProperty(textView: TextView, textProperty: TextProperty){
        textView.visibility = textProperty.visibility
        // Hide text if it is empty
        if (textProperty.text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textProperty.visibility = View.GONE
        }
        // Only visible text gets its text, color, alignment, size and font applied. Hidden views
        // keep whatever they had.
        if(textProperty.visibility == View.VISIBLE){
            uiHelper?.apply {
                TextStyleHelper.applyText(requireContext(),textView,textProperty.text)
            }
            val color = textProperty.textColor
            if (!color.isNullOrEmpty()) {
                // A color string that cannot be parsed falls back to gray.
                textView.setTextColor(ColorUtils.parseColor(Color.GRAY, textProperty.textColor))
            }

            TextStyleHelper.applyTextAlignment(textView, textProperty.textAlignment)
            // The font size is a string such as "14", which becomes 14f in sp. The 12f fallback
            // applies only if the value turns null after the check.
            if (!StringUtils.isNullOrEmpty(textProperty.fontProperty.fontSize)) {
                textView.textSize = textProperty.fontProperty.fontSize?.toFloat() ?: 12f
            }
            uiHelper?.apply {
                TextStyleHelper.applyTextFont(textView, textProperty.fontProperty, otConfiguration)
            }
        }
    }
    /**
     * Text and visibility are always copied. Color, size and font are applied only when present,
     * with gray and 16f as the fallbacks, and the background and border style is always applied.
     */
    private fun applyButtonProperty(hProperty: ButtonProperty, button: Button){
        button.text = hProperty.text
        button.visibility = hProperty.visibility
        if(!hProperty.textColor.isNullOrEmpty()){
            button.setTextColor(ColorUtils.parseColor(Color.GRAY, hProperty.textColor))
        }

        if (!StringUtils.isNullOrEmpty(hProperty.fontProperty.fontSize)) {
            button.textSize = hProperty.fontProperty.fontSize?.toFloat() ?: 16f
        }

        uiHelper?.apply {
            TextStyleHelper.applyButtonFont(button, hProperty.fontProperty, otConfiguration)
        }
        TextStyleHelper.applyButtonStyle(
            requireContext(),
            button,
            hProperty,
            hProperty.backgroundColor,
            hProperty.borderColor
        )

    }
    /**
     * When each display order is 0 or -1, the layout's own arrangement is kept. Otherwise the
     * buttons are sorted by order; those below 10 go to the top layout and the rest to the footer.
     * Example: allow 2, reject 1, confirm 12 puts reject then allow at the top, with confirm in
     * the footer. The sort is stable, so equal orders keep the allow, reject, confirm sequence.
     */
    private fun reorderButtons(allow: ButtonProperty, reject: ButtonProperty, confirm: ButtonProperty ) {
        val allowIndex = allow.displayOrder
        val rejectIndex = reject.displayOrder
        val confirmIndex = confirm.displayOrder

        val isReorderRequired = allowIndex !in setOf(0, -1) ||
                rejectIndex !in setOf(0, -1) ||
                confirmIndex !in setOf(0, -1)
        if (!isReorderRequired) {
            OTLogger.debug("OTCMPPC", "Reordering PC buttons not required")
            return
        }

        // Both layouts are emptied before anything is added, because a View can have only one
        // parent and addView throws if the button is still attached.
        try {
            OTLogger.debug("OTCMPPC", "Reordering PC buttons as per admin configuration")

            // Step 1: Create a list of button indices and their buttons
            val buttonMap = listOf(
                allowIndex to btnAllowAll,
                rejectIndex to btnRejectAll,
                confirmIndex to btnConfirmChoices
            )

            // Step 2: Sort the list by index to get the correct order
            val sortedButtonMap = buttonMap.sortedBy { it.first }

            // Step 3: Clear both layouts before adding views
            topButtonLyt.removeAllViews()
            footerLayout.removeAllViews()

            // Step 4: Add buttons to respective layouts based on their index
            sortedButtonMap.forEach { (index, button) ->
                if (index < 10) {
                    // Add button to the top button layout
                    topButtonLyt.addView(button)
                } else {
                    // Add button to the footer layout
                    footerLayout.addView(button)
                }
            }

            // If all buttons are inside the top button layout, hide the footer layout
            if (allowIndex < 10 && rejectIndex < 10 && confirmIndex < 10) {
                // Every button's display order is below 10 here, so the footer is hidden and
                // given no elevation, background or padding.
                footerLayout.visibility = View.INVISIBLE
                footerLayout.elevation = 0f
                footerLayout.setBackgroundColor(Color.TRANSPARENT)
                footerLayout.setPaddingRelative(0, 0, 0, 0)
            } }
        catch (ex: Exception) {
            // Any exception restores a fixed arrangement: allow and reject at the top, confirm in
            // the footer, and the footer made visible again.
            OTLogger.error("OTCMPPC", "Reordering PC buttons failed, falling back to default:$ex")

            // Fallback to default order (adding to both layouts directly)
            topButtonLyt.removeAllViews()
            footerLayout.removeAllViews()

            topButtonLyt.addView(btnAllowAll)
            topButtonLyt.addView(btnRejectAll)
            footerLayout.addView(btnConfirmChoices)

            footerLayout.visibility = View.VISIBLE
        }
    }
    /**
     * Chooses the text property by comparing the passed view by identity against the known ds-id
     * and timestamp views. Any other view only gets the copy icon's description. That description
     * is updated on every call.
     */
    private fun applyDsIdProperty(illustrationProperty: IllustrationProperty, it: TextView) {
        if(it == dsIdTitle){
            applyTextProperty(it,illustrationProperty.dsIdTitleTextProperty)
        }else if(it==dsIdDescription){
            applyTextProperty(it,illustrationProperty.dsIdDescriptionTextProperty)
        }
        else if(it== dsId) {
            applyTextProperty(it,illustrationProperty.dsIdTextProperty)
            // The profile ID replaces the configured text after styling. It is set even when
            // applyTextProperty has already hidden the view.
            dsId.text = otPublishersHeadlessSDK?.getCurrentActiveProfile()
        }else if(it == timeStampTitle){
            applyTextProperty(it,illustrationProperty.timeStampTitleTextProperty)
        }else if(it== timeStamp) {
            applyTextProperty(it,illustrationProperty.timeStampTextProperty)
        }

        copyDsID.contentDescription = illustrationProperty.copyIconProperty.contentDescription
    }

    /**
     * Wraps the label in ConsentEvent(17). The event is sent only once uiHelper exists.
     */
    private fun logPcEvent(type: String) {
        val event = ConsentEvent(17).apply {
            eventName = type
        }
        uiHelper?.apply {
            TextStyleHelper.sendEvent(event,eventListener)
        }
    }
    /**
     * The logo sits centered, or at the start in RTL layouts. Its width is half of the screen
     * dimension read with false, and its height is one ninth of the one read with true. If those
     * calls return 1080 and 2400, the box is 1200 by 120. Where the image comes from depends on
     * the offline and network checks that follow.
     */
    private fun setupPcLogo(){
        val logoProperty = preferenceCenterProperty?.logoProperty
        pcLogo.visibility = logoProperty?.visibility  ?: View.GONE
        pcLogo.contentDescription = preferenceCenterProperty?.logoProperty?.contentDescription
        if((logoProperty != null && logoProperty.visibility == View.VISIBLE)){
            val width =  TextStyleHelper.getScreenDimension(requireActivity(), true)
            val height =  TextStyleHelper.getScreenDimension(requireActivity(), false) / 2
            val viewHeight = width/9
            val spaceTop = resources.getDimensionPixelSize(DimenIds.pcLogoTopMargin)
            val centerLayout = RelativeLayout.LayoutParams(height, viewHeight)
            centerLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
            centerLayout.setMargins(0,spaceTop,0,0)
            pcLogo.layoutParams = centerLayout
            // RTL layouts replace the centered params with start-aligned ones that carry an end
            // margin.
            if(RtlUtils.isRtl(requireContext())) {
                val centerLayout = RelativeLayout.LayoutParams(height, viewHeight)
                centerLayout.addRule(RelativeLayout.ALIGN_START)
                centerLayout.setMargins(0,spaceTop,resources.getDimensionPixelSize(DimenIds.pcLogoEndMargin),0)
                pcLogo.layoutParams = centerLayout
            }

            val ctx = requireContext()
            val preferenceCenterLogoUrl = logoProperty.url

            // With offline data enabled, only the configured drawable is used, and the early
            // return skips any network load. When no drawable is configured, nothing is loaded
            // here.
            if (NetworkUtils.isOfflineDataEnabled(ctx)) {
                otConfiguration?.pcLogo?.let { drawable ->
                    OTLogger.debug("OTCMPPC", "Loading offline logo for PC.")
                    pcLogo.setImageDrawable(drawable)
                    return
                }
            } else if (NetworkUtils.isOfflineLogoSet(ctx) && !ProxyUtils.isNetworkAvailable(ctx)){
                otConfiguration?.pcLogo?.let { drawable ->
                    OTLogger.debug("OTCMPPC", "Loading offline set logo for PC.")
                    pcLogo.setImageDrawable(drawable)
                    return
                }
            } else {
                // A malformed logo URL is logged and yields a null proxy URL. ImageLoader still
                // receives the original URL alongside it.
                val proxyUrl = try {
                    val proxyType = OTProxyType.PCLogo(URL(preferenceCenterLogoUrl))
                    OTCustomConfigurator.getProxyDomainURLString(proxyType)
                } catch (e: MalformedURLException) {
                    OTLogger.error("OTCMPPC", "Error while fetching PC Logo using proxy${e.message}")
                    null
                }

                ImageLoader.loadImage(
                    DrawableIds.pcLogoPlaceholder,
                    10000,
                    pcLogo,
                    proxyUrl,
                    preferenceCenterLogoUrl,
                    "Preference Center"
                )
            }
        }
    }
    /**
     * Applies every styling step, in order, while preferenceCenterProperty is set. The order
     * matters: applyTextProperty runs before the divider and line-break checks, which read the
     * visibility it sets.
     */
    private fun renderPreferenceCenter() {
        preferenceCenterProperty?.let { ppc ->
            ppc.backgroundColor?.run {
                // One parsed background color is applied to the container, the list and the
                // footer, with white as the fallback.
                if(isNotEmpty()) {
                    val bgColor = ppc.backgroundColor
                    preferenceCenter.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, bgColor))
                    recyclerView.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, bgColor))
                    footerLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, bgColor))
                    OTLogger.debug("OT_Automation", "BG color PC: $bgColor")
                }
            }
            applyTextProperty(mainText,ppc.summaryTitleTextProperty)
            ViewCompat.setAccessibilityHeading(mainText, true)
            applyTextProperty(mainInfoText,ppc.summaryTitleDescriptionTextProperty)
            applyTextProperty(cookiePolicyLink,ppc.cookiePolicyLinkProperty.linkTextProperty)
            FragmentUtils.applyLinkColor(ppc.cookiePolicyLinkProperty.linkColor, cookiePolicyLink)
            // The cookie link's description is set before its underline is applied, and only when
            // a policy name exists.
            setCookiePolicyLinkContentDescription()
            UnderlineHelper.applyUnderline(cookiePolicyLink, underlineProperty)
            applyTextProperty(vendorSdkListSectionTitle,ppc.vendorSdkTitleTextProperty)
            ViewCompat.setAccessibilityHeading(vendorSdkListSectionTitle, true)

            applyTextProperty(showVendorsList, ppc.vendorListLinkProperty.linkTextProperty)
            applyTextProperty(showSdkList, ppc.sdkListLinkProperty.linkTextProperty)
            applyTextProperty(preferenceCenterPreferencesText, ppc.purposeTitleTextProperty)

            // Reads the property after applyTextProperty, so an empty purpose title also hides
            // this divider.
            preferenceListTopDivider.visibility = ppc.purposeTitleTextProperty.visibility
            ViewCompat.setAccessibilityHeading(preferenceCenterPreferencesText, true)

            FragmentUtils.applyLinkColor(ppc.listLinkColor, showVendorsList)
            FragmentUtils.applyLinkColor(ppc.listLinkColor, showSdkList)

            // A single color tints both list links and the copy icon, and only when one is
            // configured.
            val iconColor = ppc.linkIconColor
            if (!iconColor.isNullOrEmpty()) {
                ButtonHelper.applyIconColor(showVendorsList,iconColor)
                ButtonHelper.applyIconColor(showSdkList,iconColor)
                TextStyleHelper.applyImageTint(copyDsID,iconColor)
            }

            setupPcLogo()

            // The buttons are styled before reorderButtons, so the visibility they get from their
            // properties stays in place however they are moved.
            val acceptAllButton = ppc.acceptAllButtonProperty
            applyButtonProperty(acceptAllButton,btnAllowAll)

            val rejectButton = ppc.rejectAllButtonProperty
            applyButtonProperty(rejectButton,btnRejectAll)

            val confirmChoiceButton = ppc.confirmMyChoiceProperty
            applyButtonProperty(confirmChoiceButton,btnConfirmChoices)

            reorderButtons(acceptAllButton, rejectButton, confirmChoiceButton)

            // Only one close variant is styled. A visible icon with a color gets a tint; otherwise
            // a link-style text; otherwise a styled button. A visible icon without a color falls
            // through, so the link or button can be styled as well.
            val close = ppc.closeButtonProperty
            closePrefCenter.visibility = close.closeIconProperty.visibility
            closePrefCenter.contentDescription = close.closeIconProperty.contentDescription
            closeTextButtonView.visibility = close.buttonProperty.visibility
            if(close.closeIconProperty.visibility == View.VISIBLE && (!close.closeIconProperty.color.isNullOrEmpty())){
                closePrefCenter.drawable.setTint(Color.parseColor(close.closeIconProperty.color))
            }else if(close.showAsLink) {
                closeTextView.visibility = View.VISIBLE
                closeTextView.text = close.buttonProperty.text
                if(!close.buttonProperty.textColor.isNullOrEmpty()) {
                    closeTextView.setTextColor(Color.parseColor(close.buttonProperty.textColor))
                }
                UnderlineHelper.applyUnderline(closeTextView, underlineProperty)
                closeTextView.contentDescription = AccessibilityUtils.buildContentDescription(
                    close.buttonProperty.text,
                    preferenceCenterProperty?.buttonAccessibilityLabel
                )
            }else if(close.buttonProperty.visibility == View.VISIBLE){
                closeTextButtonView.visibility = close.buttonProperty.visibility
                val closeButton = close.buttonProperty
                closeTextButtonView.text = close.buttonProperty.text
                if(!closeButton.textColor.isNullOrEmpty()) {
                    closeTextButtonView.setTextColor(Color.parseColor(close.buttonProperty.textColor))
                }

                if (!StringUtils.isNullOrEmpty(closeButton.fontProperty.fontSize)) {
                    closeTextButtonView.textSize = closeButton.fontProperty.fontSize?.toFloat() ?: 16f
                }
                uiHelper?.apply {
                    TextStyleHelper.applyButtonFont(closeTextButtonView, closeButton.fontProperty, otConfiguration)
                }

                TextStyleHelper.applyButtonStyle(
                    requireContext(),
                    closeTextButtonView,
                    closeButton,
                    closeButton.backgroundColor,
                    closeButton.borderColor
                )
            }

            // The divider stays visible when any close variant could be showing.
            navDivider.visibility = if(close.showAsLink || close.visibility != View.GONE || close.buttonProperty.visibility != View.GONE) View.VISIBLE else View.GONE

            fragmentContext?.let { context ->

                // Set up the PC list
                val purposeListAdapter = otPublishersHeadlessSDK?.let {
                    ConsentListAdapter(
                        context,
                        it,
                        eventListener,
                        this,
                        otConfiguration,
                        PcGroupsLoader(context).pcGroups,
                        pcDataObj
                    )
                }

                // The raw JSON is pushed to the adapter's static helper as the adapter is
                // attached.
                ConsentListAdapter.DataHelper.updatePcData(pcDataJson)
                recyclerView.apply {
                    adapter = purposeListAdapter
                }
            }

            // Divider colors always apply. The extra divider style applies only when the flag is
            // exactly true.
            updateSectionDividers()
            if(preferenceCenterProperty?.dividerStyleEnabled == true){
                TextStyleHelper.applyDividerStyle(dsIdDivider)
                TextStyleHelper.applyDividerStyle(vendorListTopDivider)
                TextStyleHelper.applyDividerStyle(acceptButtonTopDivider)
                TextStyleHelper.applyDividerStyle(preferenceListTitleTopDivider)
            }

            // Example: with both list links hidden, the link line break, the section line break,
            // the section title and the title divider above the preference list all end up GONE.
            if(showVendorsList.visibility != View.VISIBLE) {
                vendorListLinkLineBreak.visibility = View.GONE
            }
            if(vendorSdkListSectionTitle.visibility == View.GONE){
                vendorSdkListSectionLineBreak.visibility = View.GONE
            }
            if( showSdkList.visibility == View.GONE){
                vendorListLinkLineBreak.visibility = View.GONE
                if(showVendorsList.visibility != View.VISIBLE) {
                    vendorSdkListSectionTitle.visibility = View.GONE
                    vendorSdkListSectionLineBreak.visibility = View.GONE
                    preferenceListTitleTopDivider.visibility = View.GONE
                }
            }

            // This runs after the checks above, so they see the SDK link's visibility before this
            // hide. An empty stored group array is enough to hide the link.
            if (loadPcGroups(requireContext()).length() == 0) {
                showSdkList.visibility = View.GONE
            }

            ConsentUiUtils.setupPoweredByLogo(otPoweredByLogo, otConfiguration, preferenceCenterProperty)

            // DS id views are shown only when enabled
            if(ppc.dsIdEnabled.equals("true", true)){
                applyDsIdProperty(ppc, dsIdTitle)
                applyDsIdProperty(ppc, dsIdDescription)
                applyDsIdProperty(ppc, dsId)
            }else{
                dsIdTitle.visibility = View.GONE
                dsId.visibility = View.GONE
                dsIdDescription.visibility = View.GONE
                copyDsID.visibility = View.GONE
                dsIdDivider.visibility = View.GONE
            }
            applyDsIdProperty(ppc, timeStampTitle)
            applyDsIdProperty(ppc, timeStamp)
        }

    }

    /**
     * Builds a description of the form "link text. policy name. hint". For link "Cookie Policy",
     * name "Site", hint "opens in browser", the result is "Cookie Policy. Site. opens in browser".
     */
    private fun setCookiePolicyLinkContentDescription() {
        preferenceCenterProperty?.let { ppc ->
                val cookiePolicyName = ppc.cookiePolicyName
                if (!cookiePolicyName.isNullOrEmpty()) {
                    var contentDesc = ppc.cookiePolicyLinkProperty.linkTextProperty.displayText + ". "
                    contentDesc += ppc.cookiePolicyName + ". "
                    contentDesc += ppc.cookiePolicyLinkHint
                    cookiePolicyLink.contentDescription = contentDesc
                }
            }
        }


    /**
     * The same section color string is applied to all seven divider views.
     */
    private fun updateSectionDividers() {
        val sectionDividerColor = preferenceCenterProperty?.sectionDividerColor
        OTLogger.debug("OT_Automation", "setSectionDividerColor PC: $sectionDividerColor")
        FragmentUtils.applyDividerColor(sectionDividerColor, vendorListTopDivider)
        FragmentUtils.applyDividerColor(sectionDividerColor, acceptButtonTopDivider)
        FragmentUtils.applyDividerColor(sectionDividerColor, vendorSdkListSectionLineBreak)
        FragmentUtils.applyDividerColor(sectionDividerColor, vendorListLinkLineBreak)
        FragmentUtils.applyDividerColor(sectionDividerColor, preferenceListTitleTopDivider)
        FragmentUtils.applyDividerColor(sectionDividerColor, preferenceListTopDivider)
        FragmentUtils.applyDividerColor(sectionDividerColor, dsIdDivider)
    }

    // Uses the active profile's preferences when multi-profile is enabled
    private fun getDefaultSharedPrefs(context: Context): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        if (CmpConfig.isCmpMode && isMultiProfileEnabled(context)) {
            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
            return ProfilePreferences(context, sharedPreferences, activeProfileId)
        }
        if (isMultiProfileEnabled(context)) {
            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            return LegacyProfilePreferences(context, sharedPreferences, activeProfileId)
        }
        return sharedPreferences
    }

    /**
     * The flag is read from a different store name depending on CMP mode, and defaults to false.
     */
    private fun isMultiProfileEnabled(context: Context): Boolean {
        val preferences = (if (CmpConfig.isCmpMode) {
            DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER", 0)
        } else {
            DefaultUserPreferences(context, "OTT_DEFAULT_USER", 0)
        }).preferences
        return PreferenceHelper.readBoolean(false, preferences, "OT_ENABLE_MULTI_PROFILE")
    }

    /**
     * Returns the stored groups, or an empty array when the key is missing or empty.
     */
    private fun loadPcGroups(context: Context): JSONArray {
        val dataStore = getDefaultSharedPrefs(context)

        // The stored status maps are parsed, so malformed data fails here
        val consentStatusMap =
            SharedPrefUtils.readString(dataStore, "OT_CMP_CONSENT_STATUS_MAP", null, dataStore)
        val liStatusMap = dataStore.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!consentStatusMap.isNullOrEmpty()) {
            JSONObject(consentStatusMap)
        }
        if (!liStatusMap.isNullOrEmpty()) {
            JSONObject(liStatusMap)
        }

        val pcGroups = dataStore.getString("OT_CMP_PC_GROUPS", "")
        return if (!pcGroups.isNullOrEmpty()) JSONArray(pcGroups) else JSONArray()
    }


    /**
     * Rebuilds the adapter's data from the stored groups and rebinds items from DEFAULT_INDEX.
     * With 5 stored groups, positions 0 to 4 are rebound. Nothing happens before an adapter is
     * attached.
     */
    override fun refreshPurposeList() {
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as ConsentListAdapter?)?.run {

                val groupList = loadPcGroups(this.context)

                data = groupList
                notifyItemRangeChanged(DEFAULT_INDEX, groupList.length())
            }
        }
    }

    /**
     * Key 1 closes with that code and no close log. Key 3 builds a fresh vendor list fragment, so
     * the next show starts from a new instance. Other keys are ignored.
     */
    override fun onNavigate(key: Int) {
        if (key == 1) {
            closeWithResult(key, false)
        }
        if (key == 3) {
            vendorListFragment = VendorListFragment.newInstance(eventListener, otConfiguration)
            otPublishersHeadlessSDK?.let { vendorListFragment?.otPublishersHeadlessSDK = it }
        }
    }

    /**
     * Allow all, reject all and confirm each save consent with a source label, send their event,
     * log it and close with code 1. The close views reset unsaved changes and close with code 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btnAllowAll -> {
                otPublishersHeadlessSDK?.saveConsent("Preference Center - Allow All")

                uiHelper?.apply {
                    val triggerAllowAllEvent = ConsentEvent(8)
                    TextStyleHelper.sendEvent(triggerAllowAllEvent,eventListener)
                }

                logPcEvent("Preference Center - Allow All")
                // Close the fragment as user consent is provided
                closeWithResult(1, false)
                return
            }
            ViewIds.btnConfirmChoices -> {
                otPublishersHeadlessSDK?.saveConsent("Preference Center - Confirm")
                uiHelper?.apply {
                    val triggerConfirmChoicesEvent = ConsentEvent(10)
                    TextStyleHelper.sendEvent(triggerConfirmChoicesEvent,eventListener)
                }
                logPcEvent("Preference Center - Confirm")

                // Close the fragment as user consent is provided
                closeWithResult(1, false)
                return
            } ViewIds.closePrefCenter, ViewIds.closeTextView, ViewIds.closeTextButtonView -> {
                otPublishersHeadlessSDK?.resetUpdatedConsent()
                uiHelper?.apply {
                    val triggerCloseBannerEvent = ConsentEvent(6)
                    TextStyleHelper.sendEvent(triggerCloseBannerEvent,eventListener)
                }
                closeWithResult(2, true)
                return
            } ViewIds.btnRejectAll -> {
                otPublishersHeadlessSDK?.saveConsent("Preference Center - Reject All")

                uiHelper?.apply {
                    val triggerRejectAllEvent = ConsentEvent(9)
                    TextStyleHelper.sendEvent(triggerRejectAllEvent,eventListener)
                }

                logPcEvent("Preference Center - Reject All")
                // Close the fragment as user consent is provided
                closeWithResult(1, false)
                return
            } ViewIds.showVendorsList -> {
                // The guard stops a second show while the fragment is already added or the
                // activity is gone.
                if (vendorListFragment?.isAdded == true || activity == null) {
                    OTLogger.log(
                        "OTCMPPC",
                        Log.ERROR,
                        "Show Vendors: Fragment already added or getActivity() returned null"
                    )
                    return
                }
                val bundle = Bundle()
                bundle.putBoolean("IS_FILTERED_VENDOR_LIST", false)
                vendorListFragment?.arguments = bundle
                vendorListFragment?.apply {
                    listener = this@PreferenceCenterFragment
                    // The transaction removes the fragment before show adds it again under the
                    // tag. The list always opens unfiltered.
                    show(this@PreferenceCenterFragment.requireActivity().supportFragmentManager.beginTransaction().remove(this),"OT_VENDOR_LIST")
                }
                uiHelper?.apply {
                    val triggerShowVendor = ConsentEvent(12)
                    TextStyleHelper.sendEvent(triggerShowVendor,eventListener)
                    // This return sits inside apply and exits onClick. When uiHelper is null, the
                    // when ends here anyway.
                    return
                }
            }
            ViewIds.cookiePolicyLink -> {
                    preferenceCenterProperty?.cookiePolicyUrlProperty?.url?.let {
                        StringUtils.openUrl(requireContext(),it)
                    }
            }
            ViewIds.copyDsID -> {
                // Copies the ds-id view's text, passing the configured confirmation text.
                TextStyleHelper.copyToClipboard(requireContext(),dsId,preferenceCenterProperty?.copyConfirmationText)
            }
            ViewIds.showSdkList -> {
                if (sdkListFragment?.isAdded == true || activity == null) {
                    OTLogger.log(
                        "OTCMPPC",
                        Log.ERROR,
                        "renderSDKListFragment: Fragment already added or getActivity() returned null"
                    )
                    return
                }
                // The SDK list receives the IDs of the stored groups, the opt-out setting and the
                // always-active text and color. Each of these may be null.
                val args = Bundle()
                fragmentContext?.let {
                    val groupList = loadPcGroups(it)
                    args.putString("OT_GROUP_ID_LIST", GroupUtils.getGroupIds(groupList).toString())
                }
                args.putString("sdkLevelOptOutShow", preferenceCenterProperty?.sdkLevelOptOutShow )
                args.putString("ALWAYS_ACTIVE_TEXT", preferenceCenterProperty?.alwaysActiveTextProperty?.text)
                args.putString("ALWAYS_ACTIVE_TEXT_COLOR", preferenceCenterProperty?.alwaysActiveTextProperty?.textColor)
                sdkListFragment?.apply {
                    arguments = args
                    show(this@PreferenceCenterFragment.requireActivity().supportFragmentManager.beginTransaction().remove(this),"OT_SDK_LIST")
                }
            }
        }
    }

    /**
     * The bottom sheet is resized for the new configuration, once uiHelper exists.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        uiHelper?.apply {
            TextStyleHelper.adjustBottomSheet(activity, bottomSheetDialog)
        }

    }
    /**
     * retainInstance keeps fields such as the SDK, the listener and the configuration across
     * configuration changes. An SDK that was injected earlier is never replaced.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        if (FragmentUtils.isContextValid(context, "OT_PC")) {
            requireContext().applicationContext?.let {
                if (otPublishersHeadlessSDK == null) {
                    otPublishersHeadlessSDK = OTPublishersHeadlessSDK(it)
                }
            }
        }
        FragmentUtils.setupFragment(this@PreferenceCenterFragment, activity, "OT_PC")
    }
    /**
     * The layout work waits for the show listener, because the BottomSheetDialog is only reachable
     * once it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                onDialogShow(this, it)
            }
        }
    }
    /**
     * Makes the sheet non-cancelable, so the close views and the back key are the only ways out.
     * Each of them goes through closeWithResult. The frame behind the sheet is given a transparent
     * background.
     */
    private fun onDialogShow(dialog: Dialog, dialogInterface: DialogInterface) {
        bottomSheetDialog = dialogInterface as BottomSheetDialog
        val adjustDialogLayout = FragmentUtils.isContextValid(activity, "OT_PConCreateDialog")

        uiHelper?.apply {
            if (adjustDialogLayout) {
                TextStyleHelper.adjustBottomSheet(requireActivity(),bottomSheetDialog)
            }
        }
        bottomSheetDialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val prefCenterUI = preferenceCenterProperty
            prefCenterUI?.let {
                setTitle(prefCenterUI.pageTitle)
            }
            // Transparent background for the bottom sheet frame
            (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
                .setBackgroundColor(Color.parseColor("#00000000"))
            // Only ACTION_UP of the back key is handled, so a single press closes once. Returning
            // true consumes it, and other keys pass through.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    uiHelper?.apply {
                        TextStyleHelper.sendEvent(ConsentEvent(6),eventListener)
                    }
                    closeWithResult(2, true)

                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Binds every lateinit view and routes clicks to onClick. When the context is null, the
     * fragment's current view property is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentContext = context
        return fragmentContext?.let {
            uiHelper = TextStyleHelper()
            val layout =
                TextStyleHelper.inflateLayout(requireContext(), inflater, container, LayoutIds.preferenceCenterLayout)
            layout?.run {
                recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
                recyclerView.apply{
                    // Nested scrolling is off, so the list scrolls with the surrounding layout
                    // rather than on its own.
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(getActivity())
                    setNestedScrollingEnabled(false)
                }

                preferenceCenter = findViewById<RelativeLayout>(ViewIds.preferenceCenter)
                footerLayout= findViewById<LinearLayout>(ViewIds.footerLayout)
                topButtonLyt= findViewById<LinearLayout>(ViewIds.topButtonLyt)

                // TextViews
                mainText = findViewById(ViewIds.mainText)

                preferenceCenterPreferencesText = findViewById<TextView>(ViewIds.preferenceCenterPreferencesText)

                btnConfirmChoices = findViewById<Button>(ViewIds.btnConfirmChoices)

                mainInfoText = findViewById(ViewIds.mainInfoText)

                closePrefCenter = findViewById<ImageView>(ViewIds.closePrefCenter)
                closeTextView = findViewById<TextView>(ViewIds.closeTextView)
                closeTextButtonView = findViewById<Button>(ViewIds.closeTextButtonView)


                cookiePolicyLink = findViewById(ViewIds.cookiePolicyLink)

                showVendorsList = findViewById(ViewIds.showVendorsList)
                showSdkList = findViewById(ViewIds.showSdkList)

                vendorSdkListSectionTitle = findViewById(ViewIds.vendorSdkListSectionTitle)
                vendorSdkListSectionLineBreak = findViewById(ViewIds.vendorSdkListSectionLineBreak)
                vendorListLinkLineBreak = findViewById(ViewIds.vendorListLinkLineBreak)

                btnRejectAll = findViewById<Button>(ViewIds.btnRejectAll)
                btnAllowAll = findViewById(ViewIds.btnAllowAll)
                pcLogo = findViewById(ViewIds.pcLogo)

                copyDsID = findViewById<ImageView>(ViewIds.copyDsID)

                vendorListTopDivider = findViewById(ViewIds.vendorListTopDivider)
                dsIdDivider = findViewById(ViewIds.dsIdDivider)
                acceptButtonTopDivider = findViewById(ViewIds.acceptButtonTopDivider)
                preferenceListTitleTopDivider = findViewById(ViewIds.preferenceListTitleTopDivider)
                preferenceListTopDivider = findViewById(ViewIds.preferenceListTopDivider)
                navDivider = findViewById(ViewIds.navDivider)
                dsIdTitle = findViewById(ViewIds.dsIdTitle)
                dsId = findViewById(ViewIds.dsId)
                timeStamp = findViewById(ViewIds.timeStamp)
                timeStampTitle = findViewById(ViewIds.timeStampTitle)
                dsIdDescription = findViewById(ViewIds.dsIdDescription)
                otPoweredByLogo = findViewById(ViewIds.otPoweredByLogo)

                progressBar = findViewById(ViewIds.progressBar)

                uiHelper?.apply {
                    TextStyleHelper.applyFooterStyle(footerLayout,requireContext())
                }

                // Every interactive view shares onClick, which dispatches on the view ID.
                btnAllowAll.setOnClickListener(this@PreferenceCenterFragment)
                closePrefCenter.setOnClickListener(this@PreferenceCenterFragment)
                closeTextView.setOnClickListener(this@PreferenceCenterFragment)
                closeTextButtonView.setOnClickListener(this@PreferenceCenterFragment)
                btnConfirmChoices.setOnClickListener(this@PreferenceCenterFragment)
                btnRejectAll.setOnClickListener(this@PreferenceCenterFragment)
                cookiePolicyLink.setOnClickListener(this@PreferenceCenterFragment)
                showVendorsList.setOnClickListener(this@PreferenceCenterFragment)
                showSdkList.setOnClickListener(this@PreferenceCenterFragment)
                copyDsID.setOnClickListener(this@PreferenceCenterFragment)
            }
            return layout
        } ?: view
    }

    /**
     * Events sent after this point carry a null listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // After the fragment is destroyed, events are sent with a null listener.
        eventListener = null
    }

    /**
     * Adds the underline paint flag and never clears it. A null property always underlines; a
     * non-null one underlines only when enabled. A text that is already underlined stays
     * underlined even when this is disabled.
     */
    abstract class UnderlineHelper {
        companion object {
            @JvmStatic
            fun applyUnderline(textView: TextView, underlineProperty: UnderlineProperty?) {
                if (underlineProperty != null) {
                    if (underlineProperty.underlineEnabled) {
                        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                } else {
                    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
        }

    }

    companion object {
        /**
         * Start position that refreshPurposeList passes to notifyItemRangeChanged.
         */
        const val DEFAULT_INDEX = 0
    }
}

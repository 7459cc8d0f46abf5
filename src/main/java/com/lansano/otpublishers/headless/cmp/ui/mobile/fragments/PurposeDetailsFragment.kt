/*
 * Shows the details of one consent purpose in a bottom sheet: its name, description, consent and
 * legitimate-interest toggles, an optional list of subgroups, and links that open vendor, SDK and
 * illustration screens. newInstance hands over the event tracker, configuration and PcData.
 * onCreate makes an SDK instance if none was injected. onCreateView parses the SUBGROUP_ARRAY
 * argument into subGroupData, merges UI properties, binds every view and then calls
 * applyPurposeConfig, which styles the views, decides their visibility and wires the toggle
 * listeners last. A toggle click writes to the SDK, sends a ConsentEvent, recolours the switch and
 * passes the new state down to subgroups or SDKs, while onResume and onConsentChanged re-read the
 * SDK's local state into the switches.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.GroupIdsResolver
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceBundles
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyHelper
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyProvider
import com.lansano.otpublishers.headless.UI.adapter.ConsentItemListener
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.GroupDataUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.LinkAccessibilityDelegate
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.ConsentDataLoader
import com.lansano.otpublishers.headless.cmp.consent.ConsentUpdater
import com.lansano.otpublishers.headless.cmp.ui.ConsentUiUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentListAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SubGroupAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the back button and the link views, as the ActionListener given
 * to the SDK list and vendor list fragments, and as the first argument given to SubGroupAdapter.
 * Toggles get their own lambdas in updateBottomClickListeners rather than going through onClick.
 */
class PurposeDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener, ActionListener, ConsentItemListener {

    // Layout views
    lateinit var singleItemLayout: RelativeLayout
    /**
     * Every lateinit view field is assigned only in onCreateView, and only when inflation returns
     * a view; any method that reads one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var groupLayout: FrameLayout
    /**
     * Holds the SubGroupAdapter and is shown only in subgroup mode; showSubGroupLayout may leave
     * its adapter null, which gives an empty list.
     */
    lateinit var subGroupRv: RecyclerView
    /**
     * Bound to R.id.header_layout; its bottom padding is rewritten several times (80, 100 or 0)
     * during applyPurposeConfig, and the last write wins.
     */
    lateinit var parentLayout: RelativeLayout

    // Text views - parent (used when subgroups shown)
    lateinit var groupName: TextView
    lateinit var parentGroupDesc: TextView
    lateinit var parentAlwaysActiveText: TextView
    lateinit var parentAlwaysActiveTextNonIab: TextView
    lateinit var parentConsentText: TextView
    lateinit var parentLegitIntText: TextView

    // Text views - single group / subgroup description
    lateinit var groupDesc: TextView
    /**
     * In single-item mode its text comes from subGroupTitleProperty, and it is marked as an
     * accessibility heading.
     */
    lateinit var subGroupName: TextView
    lateinit var alwaysActiveText: TextView
    lateinit var alwaysActiveTextNonIab: TextView
    lateinit var consentText: TextView
    lateinit var legitIntText: TextView

    // Toggles
    lateinit var parentGroupConsentToggle: SwitchCompat
    /**
     * There are two toggle sets: the plain ones are used when isIabTheme is true and the NonIab
     * ones (ids ending in _left) otherwise. refreshToggleStates and setParentToggleState pick the
     * set by that flag.
     */
    lateinit var parentGroupConsentToggleNonIab: SwitchCompat
    lateinit var parentGroupLegitIntToggle: SwitchCompat
    lateinit var groupConsentToggle: SwitchCompat
    lateinit var groupConsentToggleNonIab: SwitchCompat
    lateinit var groupLegIntToggle: SwitchCompat

    // Footer / misc
    lateinit var otPoweredByLogo: TextView
    lateinit var back: ImageView
    lateinit var nestedScrollView: NestedScrollView

    // Vendor list links
    lateinit var showVendorsList: TextView
    lateinit var showVendorListBottom: TextView
    lateinit var showVendorListParent: TextView
    lateinit var showVendorListParentBottomCombined: TextView

    // Legal text links
    lateinit var showLegalText: TextView
    lateinit var showLegalTextBottom: TextView
    lateinit var showLegalTextParent: TextView
    lateinit var showLegalTextParentBottom: TextView
    lateinit var showLegalTextParentBottomCombined: TextView

    // SDK list links
    lateinit var showSDKList: TextView
    /**
     * Field names and ids cross over here: showSDKListParent is bound to show_sdk_list_top and
     * showSDKList to show_sdk_list_top_parent, and likewise showSDKListParentBelow to
     * show_sdk_list_below_parent and showSDKListBelow to show_sdk_list_bottom. Check the binding
     * in onCreateView before changing visibility logic.
     */
    lateinit var showSDKListParent: TextView
    lateinit var showSDKListBelow: TextView
    lateinit var showSDKListParentBelow: TextView

    // Illustration links
    lateinit var iabIllustration: TextView
    lateinit var illustrationLinkParent: TextView

    // State
    var preferenceCenterJson: JSONObject? = null
    /**
     * Set at the start of applyPurposeConfig from pcDataConfig.isIabEnabled; it stays false until
     * then, so refreshToggleStates falls back to the NonIab toggles if it runs earlier.
     */
    var isIabTheme: Boolean = false
    /**
     * Captured in the dialog's show listener, so it stays null until the sheet is first shown;
     * onConfigurationChanged passes it, possibly null, to setupBottomSheet.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var subGroupAdapter: SubGroupAdapter? = null
    /**
     * Assigned at the start of onCreateView; setupLegIntToggle skips colouring and
     * showSubGroupLayout skips building the adapter while it is null.
     */
    var fragmentContext: Context? = null
    /**
     * Either injected through setSdk or created in onCreate from the application context when
     * still null. Most calls use ?. on it, so with a null SDK consent writes are skipped without
     * error.
     */
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    /**
     * Kept as a ConsentListAdapter; onAction and the back handling forward codes to it, and
     * onDestroy clears it.
     */
    var eventListener: ConsentListAdapter? = null
    /**
     * Filled from groupDescriptionProperty in applyPurposeConfig; a null or empty value hides both
     * description views.
     */
    var descriptionText: String? = null
    /**
     * Only the exact lowercase values "top" and "bottom" match the when blocks. Any other value,
     * for example "Top", changes no SDK or combined link, although updateVendorLinkVisibility
     * compares ignoring case and treats it as top. An empty or null value becomes "bottom" in
     * applyPurposeConfig.
     */
    var linkPosition: String? = "bottom"
    /**
     * Read from the PARENT_POSITION argument (Bundle.getInt gives 0 when absent) and passed to
     * SubGroupAdapter.
     */
    var parentPosition: Int = 0
    /**
     * Created in onCreateView and replaced again by onAction type 3; onClick shows it only while
     * it is not already added.
     */
    var vendorListFragment: VendorListFragment? = null
    /**
     * Created in onCreateView only when an SDK is present; if it stays null, the SDK list links do
     * nothing.
     */
    var sdkListFragment: SdkListFragment? = null
    /**
     * Replaced by the value given to newInstance, which may be null, and cleared in onDestroy; it
     * is passed to every sendEvent call.
     */
    var eventTracker: EventTracker? = EventTracker()
    /**
     * Copied from purposeData.hasLegitInterest in onCreateView, the same source as
     * isLegIntAvailable, so the checks that combine both flags come down to that one value.
     */
    var isLegIntEnabled: Boolean = false
    var isLegIntAvailable: Boolean = false
    var isConsentAvailable: Boolean = false
    /**
     * Copied from purposeData.showSdkList; updateSdkListVisibility hides all four SDK links when
     * it is false.
     */
    var showSdkList: Boolean = false
    /**
     * The parsed SUBGROUP_ARRAY argument, or null when that argument is missing. Keys read from it
     * include children, firstPartyCookies, isIabPurpose, type, groupId, groupName,
     * consentToggleStatus and ShowSubgroup.
     */
    var subGroupData: JSONObject? = null
    /**
     * Created in onCreateView; until then each uiHelper?. call, including sendEvent and
     * setFormattedText, does nothing.
     */
    var uiHelper: TextStyleHelper? = null
    /**
     * Maps purpose groupId to its type for the filtered vendor list. vendorListBundle and
     * populatePurposeMap add to it and nothing clears it, so entries from earlier clicks stay, and
     * a repeated id overwrites its own entry.
     */
    val purposeMap: HashMap<String, String> = HashMap()
    /**
     * Compared ignoring case against "legal" and "user_friendly"; null matches neither.
     */
    var displayMode: String? = null
    var uiProperties: UiProperty? = null
    var otConfig: OTConfiguration? = null
    var pcDataConfig: PcData? = null
    /**
     * The string form of pcData.sdkLevelOptOut, passed unchanged to the SDK list fragment's
     * arguments.
     */
    var sdkLevelOptOutShow: String? = null
    /**
     * groupType, groupId and purposeData are assigned together in onCreateView, and only when
     * pcData.purposeData is not null; otherwise later reads throw
     * UninitializedPropertyAccessException.
     */
    lateinit var groupType: String
    lateinit var groupId: String
    lateinit var purposeData: PurposeData

    companion object {

        /**
         * Only FRAGMENT_TAG goes into the arguments Bundle; the tracker, configuration and PcData
         * live in plain fields. A fragment built without this factory has pcDataConfig null, and
         * onCreateView's pcDataConfig!! throws.
         */
        fun newInstance(
            eventTracker: EventTracker?,
            performanceModeOtConfig: OTConfiguration?,
            pcDataConfig: PcData
        ): PurposeDetailsFragment {
            val fragment = PurposeDetailsFragment()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_TAG", "OT_PC_DETAILS")
            fragment.arguments = bundle
            fragment.eventTracker = eventTracker
            fragment.otConfig = performanceModeOtConfig
            fragment.pcDataConfig = pcDataConfig
            return fragment
        }

        /**
         * Adds subGroupData's groupId unless ShowSubgroup is true and firstPartyCookies is empty.
         * For example, ShowSubgroup=true with firstPartyCookies=[] is skipped, while
         * ShowSubgroup=false is added whatever the cookies are. The cookies key is read only when
         * ShowSubgroup is true, and a missing key or groupId throws JSONException.
         */
        @Throws(JSONException::class)
        fun addGroupIdToList(
            groupIds: ArrayList<String>,
            subGroupData: JSONObject
        ) {
            if (subGroupData.optBoolean(
                    "ShowSubgroup",
                    false
                ) && subGroupData.getJSONArray("firstPartyCookies")
                    .length() <= ZERO
            ) return
            groupIds.add(
                subGroupData.getString(
                    "groupId"
                )
            )
        }

        /**
         * Lets onClick treat the four vendor list link ids, at the top and bottom of both layouts,
         * as one action.
         */
        fun isVendorListLinkId(id: Int): Boolean =
            id in listOf(
                R.id.show_vendor_list,
                R.id.show_vendor_list_bottom,
                R.id.show_vendor_list_parent,
                R.id.show_vendor_list_parent_bottom_all
            )

        /**
         * show_legal_text is not in this list; onClick tests it separately in the same branch.
         */
        fun isLegalLinkId(id: Int): Boolean =
            id in listOf(
                R.id.show_legal_text_bottom,
                R.id.show_legal_text_top,
                R.id.show_legal_text_parent_bottom_all,
                R.id.show_legal_text_parent_bottom_single
            )

        /**
         * Covers all four SDK list link ids; each of them opens showSdkListFragment.
         */
        fun isSdkListLinkId(id: Int): Boolean =
            id in listOf(
                R.id.show_sdk_list_top,
                R.id.show_sdk_list_top_parent,
                R.id.show_sdk_list_bottom,
                R.id.show_sdk_list_below_parent
            )

        private const val ZERO = 0
    }

    /**
     * Leaves the view untouched when the property is not VISIBLE: no text, colour or font is
     * applied, and the view's own visibility is not changed. The text goes through
     * uiHelper.setFormattedText, so nothing is set before onCreateView has created uiHelper.
     */
    fun applyTextStyle(textView: TextView, textProperty: TextProperty) {
        if (textProperty.visibility != View.VISIBLE) return

        uiHelper?.setFormattedText(requireContext(), textView, textProperty.text)

        if (!textProperty.textColor.isNullOrEmpty()) {
            // ColorUtils.parseColor is given Color.GRAY together with the configured string;
            // nothing is called when the string is null or empty.
            textView.setTextColor(ColorUtils.parseColor(Color.GRAY, textProperty.textColor))
        }

        val properties = textProperty.fontProperty
        val otConfiguration = otConfig
        val fontName = properties.fontName
        // Font choice, first match wins: a typeface registered in otConfig under fontName, then
        // Typeface.create with fontFamily and the resolved style, then only the style applied to
        // the current typeface.
        val typeface = if (!StringUtils.isNullOrEmpty(fontName) && otConfiguration != null) {
            otConfiguration.getOtTypeFaceMap(fontName)
        } else {
            null
        }

        if (typeface != null) {
            textView.typeface = typeface
        } else {
            val style = FontProperty.resolveStyle(textView, properties.fontStyle)
            when {
                !StringUtils.isNullOrEmpty(properties.fontFamily) ->
                    textView.typeface = Typeface.create(properties.fontFamily, style)
                else -> TypefaceHelper.applyStyle(textView, style)
            }
        }

        // The size string goes through toFloat and then TextView.textSize, which uses sp, so "14"
        // gives 14sp. A non-numeric value throws NumberFormatException, an
        // IllegalArgumentException that applyUiProperties catches, and that skips every styling
        // step after it.
        properties.fontSize?.takeIf { it.isNotEmpty() }?.let { textView.textSize = it.toFloat() }
        TextStyleHelper.applyTextAlignment(textView, textProperty.textAlignment)
    }

    /**
     * Gives ten link views, the illustration, SDK and vendor links, a LinkAccessibilityDelegate
     * with the configured role. The legal text links are not in the list. Nothing happens when the
     * role is null or empty.
     */
    fun showSdkListTextAlwaysActive() {
        val accessibilityRole = pcDataConfig?.uiConfig?.linkAccessibilityRole
        if (accessibilityRole.isNullOrEmpty()) return

        listOf(
            iabIllustration,
            illustrationLinkParent,
            showSDKListParentBelow,
            showSDKListBelow,
            showSDKListParent,
            showSDKList,
            showVendorListParentBottomCombined,
            showVendorListParent,
            showVendorListBottom,
            showVendorsList
        ).forEach { ViewCompat.setAccessibilityDelegate(it, LinkAccessibilityDelegate(accessibilityRole)) }
    }

    /**
     * Sets the formatted text and shows parentGroupDesc only for a non-empty text; null or ""
     * hides it.
     */
    fun updateParentGroupDesc(text: String?) {
        if (text != null && !StringUtils.isNullOrEmpty(text)) {
            uiHelper?.setFormattedText(requireContext(), parentGroupDesc, text)
            parentGroupDesc.visibility = View.VISIBLE
        } else {
            parentGroupDesc.visibility = View.GONE
        }
    }

    /**
     * Asks GroupIdsResolver for the SDK ids under parentId and sets each SDK's consent to the
     * given flag. A JSONException on one entry is passed to OTLogger.h and the loop goes on to the
     * next entry; an empty array does nothing.
     */
    fun updateSubGroupConsent(parentId: String, b: Boolean) {
        val gIdsResolver: GroupIdsResolver = GroupIdsResolver(requireContext())
        val jsonArray: JSONArray = gIdsResolver.getSdkIds(parentId)
        val size: Int = jsonArray.length()
        for (i in 0 until size) {
            try {
                otPublishersHeadlessSDK?.updateSDKConsentStatus(jsonArray.get(i).toString(), b)
            } catch (e: JSONException) {
                OTLogger.h("OTPCDetail", "Error while Updating consent of SDK " + e.message)
            }
        }
    }

    /**
     * The order is SDK write, then ConsentEvent(7) with status 1 or 0, then recolouring. With a
     * null SDK the write is skipped, but the event and the colours still change.
     */
    fun updateParentConsent(
        id: String,
        isChecked: Boolean,
        switchCompat: SwitchCompat
    ) {
        OTLogger.d("OTPCDetail", "Updating consent of parent :$isChecked")
        otPublishersHeadlessSDK?.updatePurposeConsent(id, isChecked)
        val consentEvent: ConsentEvent = ConsentEvent(7)
        consentEvent.setEventGroupId(id)
        consentEvent.setEventStatus(if (isChecked) 1 else 0)
        uiHelper?.sendEvent(consentEvent, eventTracker)
        updateToggleColors(switchCompat, isChecked)
    }

    /**
     * Checked in this order: the legitimate-interest toggle when isLegIntToggle is set, otherwise
     * the IAB-theme consent toggle, otherwise the NonIab one. A null groupId updates only the
     * switch and its colours, without writing to the SDK.
     */
    fun setParentToggleState(groupId: String?, isChecked: Boolean, isLegIntToggle: Boolean) {
        if (isLegIntToggle) {
            parentGroupLegitIntToggle.isChecked = isChecked
            if (groupId != null) {
                otPublishersHeadlessSDK?.updatePurposeLegitInterest(groupId, isChecked)
            }
            updateToggleColors(parentGroupLegitIntToggle, isChecked)
            return
        }

        if (isIabTheme) {
            parentGroupConsentToggle.isChecked = isChecked
            if (groupId != null) {
                otPublishersHeadlessSDK?.updatePurposeConsent(groupId, isChecked)
            }
            updateToggleColors(parentGroupConsentToggle, isChecked)
            return
        }

        parentGroupConsentToggleNonIab.isChecked = isChecked
        if (groupId != null) {
            otPublishersHeadlessSDK!!.updatePurposeConsent(groupId, isChecked)
        }
        updateToggleColors(parentGroupConsentToggleNonIab, isChecked)
    }

    /**
     * Can only make a link visible, never hide it; callers and later steps decide hiding. It stops
     * early for a purpose whose isIabPurpose is true, for empty link text, or when
     * GroupDataUtils.hasGeneralVendors is false. getBoolean throws JSONException when isIabPurpose
     * is missing.
     */
    @Throws(JSONException::class)
    fun updateVendorLinkVisibility(
        groupData: JSONObject,
        linkViewBottom: TextView,
        linkViewTop: TextView,
        linkPosition: String
    ) {
        if (groupData.getBoolean("isIabPurpose")) return

        val vendorLink = purposeData.vendorListLinkText
        if (vendorLink.isNullOrEmpty()) return

        if (!GroupDataUtils.hasGeneralVendors(groupData)) return

        // "top" is compared ignoring case, so every other value, including "Bottom" or an unknown
        // one, selects the bottom view.
        if ("top".equals(linkPosition, ignoreCase = true)) {
            linkViewTop.visibility = View.VISIBLE
            linkViewTop.text = purposeData.vendorListLinkText
        } else {
            linkViewBottom.visibility = View.VISIBLE
            linkViewBottom.text = purposeData.vendorListLinkText
        }
    }

    /**
     * Click listeners fire only on user clicks, so when refreshToggleStates sets isChecked from
     * code there is no SDK write and no event. Each lambda reads groupId at click time, so it must
     * be set by then.
     */
    fun updateBottomClickListeners() {
        // The parent consent toggle first writes the purpose, then passes the state to the group's
        // SDKs only when subGroupData has a non-empty firstPartyCookies array, and then updates
        // the subgroups. A JSONException from the subgroup step is passed to OTLogger.h after the
        // purpose was already written.
        parentGroupConsentToggle.setOnClickListener {
            try {
                updateParentConsent(groupId, parentGroupConsentToggle.isChecked, parentGroupConsentToggle)
                val firstPartyCookies = subGroupData?.optJSONArray("firstPartyCookies")
                if (firstPartyCookies != null && firstPartyCookies.length() > 0) {
                    updateSubGroupConsent(groupId, parentGroupConsentToggle.isChecked)
                }
                updateSubGroupToggles(parentGroupConsentToggle, false)
            } catch (e: JSONException) {
                OTLogger.h(
                    "OneTrust",
                    "Error in setting subgroup consent parent for parentGroupConsentToggle " + e.message
                )
            }
        }
        parentGroupConsentToggleNonIab.setOnClickListener {
            try {
                updateParentConsent(groupId, parentGroupConsentToggleNonIab.isChecked, parentGroupConsentToggleNonIab)
                val firstPartyCookies = subGroupData?.optJSONArray("firstPartyCookies")
                if (firstPartyCookies != null && firstPartyCookies.length() > 0) {
                    updateSubGroupConsent(groupId, parentGroupConsentToggleNonIab.isChecked)
                }
                updateSubGroupToggles(parentGroupConsentToggleNonIab, false)
            } catch (e: JSONException) {
                OTLogger.h(
                    "OneTrust",
                    "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab " + e.message
                )
            }
        }
        // The legitimate-interest parent writes only the purpose's legitimate interest, sends
        // ConsentEvent(11) and passes the state to the subgroups with isLegitInterest=true; unlike
        // the consent toggles it does not touch SDK consent.
        parentGroupLegitIntToggle.setOnClickListener {
            try {
                val isChecked = parentGroupLegitIntToggle.isChecked
                otPublishersHeadlessSDK?.updatePurposeLegitInterest(groupId, isChecked)
                val consentEvent = ConsentEvent(11)
                consentEvent.groupId = groupId
                consentEvent.consentStatus = if (isChecked) 1 else 0
                uiHelper?.sendEvent(consentEvent, eventTracker)
                updateToggleColors(parentGroupLegitIntToggle, isChecked)
                updateSubGroupToggles(parentGroupLegitIntToggle, true)
            } catch (e: JSONException) {
                OTLogger.h(
                    "OneTrust",
                    "Error in setting subgroup consent parent for parentGroupLegitIntToggle " + e.message
                )
            }
        }
        // The single-item consent toggles always pass the new state to the group's SDKs, without
        // checking firstPartyCookies.
        groupConsentToggle.setOnClickListener {
            updateParentConsent(groupId, groupConsentToggle.isChecked, groupConsentToggle)
            updateSubGroupConsent(groupId, groupConsentToggle.isChecked)
        }
        groupConsentToggleNonIab.setOnClickListener {
            updateParentConsent(groupId, groupConsentToggleNonIab.isChecked, groupConsentToggleNonIab)
            updateSubGroupConsent(groupId, groupConsentToggleNonIab.isChecked)
        }

        // Also sets the legitimate-interest toggle's starting state from the SDK, so calling this
        // again re-reads that value.
        setupLegIntToggle()
    }

    /**
     * The four consent toggles get consentToggleDescriptionProperty text and the two
     * legitimate-interest toggles get legIntToggleDescriptionProperty text; with uiProperties null
     * they get null.
     */
    fun setToggleContentDescriptions() {
        val ui = uiProperties
        val consentDetail = ui?.consentToggleDescriptionProperty?.text
        val legIntDetail = ui?.legIntToggleDescriptionProperty?.text

        parentGroupConsentToggle.contentDescription = consentDetail
        groupConsentToggle.contentDescription = consentDetail
        groupConsentToggleNonIab.contentDescription = consentDetail
        parentGroupConsentToggleNonIab.contentDescription = consentDetail
        groupLegIntToggle.contentDescription = legIntDetail
        parentGroupLegitIntToggle.contentDescription = legIntDetail
    }

    /**
     * Builds each description from the view's current text, so it must run after applyTextStyle
     * has set the link texts; applyUiProperties calls it last.
     */
    fun setContentDescriptions() {
        val accessibilityHint = pcDataConfig?.uiConfig?.linkAccessibilityHint
        val targets = listOf(
            showVendorsList, showVendorListBottom, showVendorListParent, showVendorListParentBottomCombined,
            showSDKList, showSDKListParent, showSDKListBelow, showSDKListParentBelow,
            showLegalTextParentBottom, showLegalTextParent, showLegalText, showLegalTextBottom,
            showLegalTextParentBottomCombined, iabIllustration, illustrationLinkParent
        )

        for (target in targets) {
            target.contentDescription =
                AccessibilityUtils.getLinkContentDescription(target.text.toString(), accessibilityHint)
        }
    }

    /**
     * The switch starts checked only when getPurposeLegitInterestLocal returns exactly 1; any
     * other value leaves it unchecked. With a null SDK neither the state nor a click listener is
     * set.
     */
    fun setupLegIntToggle() {
        val sdk = otPublishersHeadlessSDK
        if (sdk != null) {
            val legIntStatus = sdk.getPurposeLegitInterestLocal(groupId)
            groupLegIntToggle.isChecked = legIntStatus == 1
            val uiProperty = this.uiProperties
            if (uiProperty != null) {
                when {
                    // Track colour: toggleTrackColorOn for status 1, toggleTrackColorOff
                    // otherwise. Skipped while uiProperties or fragmentContext is null.
                    legIntStatus == 1 -> {
                        fragmentContext?.let { nonNullContext ->
                            uiHelper?.setSwitchColors(
                                nonNullContext,
                                groupLegIntToggle,
                                uiProperty.toggleThumbColor,
                                uiProperty.toggleTrackColorOn
                            )
                        }
                    }
                    else -> {
                        fragmentContext?.let { nonNullContext ->
                            uiHelper?.setSwitchColors(
                                nonNullContext,
                                groupLegIntToggle,
                                uiProperty.toggleThumbColor,
                                uiProperty.toggleTrackColorOff
                            )
                        }
                    }
                }
            }
            // Does what the parent legitimate-interest lambda does, but without the subgroup step.
            groupLegIntToggle.setOnClickListener {
                val isChecked = groupLegIntToggle.isChecked
                otPublishersHeadlessSDK?.updatePurposeLegitInterest(groupId, isChecked)
                val consentEvent = ConsentEvent(11)
                consentEvent.groupId = groupId
                consentEvent.consentStatus = if (isChecked) 1 else 0
                uiHelper?.sendEvent(consentEvent, eventTracker)
                updateToggleColors(groupLegIntToggle, isChecked)
            }
        }
    }

    /**
     * ORs in UNDERLINE_TEXT_FLAG and keeps the other paint flags, so calling it twice changes
     * nothing more.
     */
    fun underlineLinks() {
        showLegalText.paintFlags = showLegalText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showLegalTextBottom.paintFlags = showLegalTextBottom.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        iabIllustration.paintFlags = iabIllustration.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        illustrationLinkParent.paintFlags = illustrationLinkParent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showLegalTextParent.paintFlags = showLegalTextParent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showLegalTextParentBottom.paintFlags = showLegalTextParentBottom.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showLegalTextParentBottomCombined.paintFlags = showLegalTextParentBottomCombined.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showVendorsList.paintFlags = showVendorsList.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showVendorListBottom.paintFlags = showVendorListBottom.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showVendorListParent.paintFlags = showVendorListParent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showVendorListParentBottomCombined.paintFlags =
            showVendorListParentBottomCombined.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showSDKList.paintFlags = showSDKList.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showSDKListParent.paintFlags = showSDKListParent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showSDKListParentBelow.paintFlags = showSDKListParentBelow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        showSDKListBelow.paintFlags = showSDKListBelow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Works only when purposeData.hasSubGroups is true. A null subGroupData gives an empty array,
     * but a present object without children throws JSONException from getJSONArray. The adapter is
     * refreshed even when the SDK is null and nothing was written.
     */
    @Throws(JSONException::class)
    fun updateSubGroupToggles(toggleButton: SwitchCompat, isLegitInterest: Boolean) {
        if (purposeData.hasSubGroups) {
            val sdk = otPublishersHeadlessSDK
            if (sdk != null) {
                ConsentUpdater(requireContext()).updateSubGroupConsents(
                    subGroupData?.getJSONArray("children") ?: JSONArray(),
                    toggleButton.isChecked,
                    isLegitInterest,
                    sdk
                )
            }
            subGroupAdapter?.notifyDataSetChanged()
        }
    }

    fun setSdk(otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        this.otPublishersHeadlessSDK = otPublishersHeadlessSDK
    }

    fun setEventListener(eventListener: ActionListener?) {
        // The argument must be a ConsentListAdapter or null; any other ActionListener makes this
        // cast throw ClassCastException.
        this.eventListener = eventListener as ConsentListAdapter?
    }

    /**
     * Re-reads the parent toggles from the SDK, then redraws every subgroup row.
     */
    override fun onConsentChanged() {
        refreshToggleStates()
        subGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * Type 1 dismisses the sheet and forwards the code to eventListener. Type 3 replaces
     * vendorListFragment with a new instance bound to the SDK without showing it. All other codes
     * are ignored.
     */
    override fun onAction(type: Int) {
        if (type == 1) {
            dismiss()
            eventListener?.onAction(type)
        }
        if (type == 3) {
            val fragment = VendorListFragment.newInstance(eventTracker, otConfig)
            vendorListFragment = fragment
            fragment.setSdk(otPublishersHeadlessSDK!!)
        }
    }

    fun vendorListBundle(): Bundle {
        // details is the same map object as purposeMap, so the entries that populatePurposeMap
        // adds below also end up in PURPOSE_MAP.
        val details = purposeMap

        val bundle = Bundle()
        try {
            subGroupData?.let {

                // The current group is added only when it is itself a purpose (isIabPurpose true)
                // and its type is not IAB2_STACK or IAB2V2_STACK, compared ignoring case.
                if (!it.optString("type").equals("IAB2_STACK",
                        ignoreCase = true)
                    && !it.optString("type")
                        .equals("IAB2V2_STACK", ignoreCase = true)
                    && it.getBoolean("isIabPurpose")
                ) {
                    details[groupId] = groupType
                }

                this.populatePurposeMap()
                bundle.putBoolean("IS_FILTERED_VENDOR_LIST", true)
                // Stored as HashMap.toString(), so two purposes look like "{1=IAB2_PURPOSE,
                // 3=IAB2_PURPOSE}", in no fixed order. With a null subGroupData the bundle comes
                // back empty, and on a JSONException the flags put so far are all it holds.
                bundle.putString("PURPOSE_MAP", details.toString())
            }
        } catch (e: JSONException) {
            OTLogger.h(
                "OTPCDetail",
                "error in parsing vendorlist link on setCategoriesForVendorList: " + e.message
            )
        }
        return bundle
    }

    /**
     * Adds every child whose isIabPurpose is true, keyed by groupId with its type. A child without
     * isIabPurpose, groupId or type throws JSONException and stops the loop; children already
     * added stay.
     */
    @Throws(JSONException::class)
    fun populatePurposeMap() {
        val data = subGroupData
        if (data != null && data.has("children") && data
                .getJSONArray("children").length() > ZERO
        ) {
            val jSONArray = data.getJSONArray(
                "children"
            )
            val purposeSize = jSONArray.length()
            (0 until purposeSize).forEach {
                val purposeObject = jSONArray.getJSONObject(it)
                if (purposeObject.getBoolean("isIabPurpose")) {
                    val purposeId = purposeObject.getString("groupId")
                    val purposeType = purposeObject.getString("type")
                    purposeMap[purposeId] = purposeType
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun applyPurposeConfig() {
        // Set before any visibility choice, because most of what follows branches on isIabTheme.
        isIabTheme = pcDataConfig?.isIabEnabled == true
        applyUiProperties()
        displayMode = purposeData.descriptionDisplayMode
        showSdkList = purposeData.showSdkList
        val position = purposeData.linkPosition
        linkPosition = position
        // An empty or null position falls back to "bottom"; linkPosition is never null after this,
        // which the !! uses below depend on.
        if (position.isNullOrEmpty()) {
            linkPosition = "bottom"
        }
        when {
            // First pass over the links. With subgroups, the parent SDK link follows linkPosition
            // and the vendor link goes to the parent-level views. showCombinedLinks without
            // subgroups does nothing here. Otherwise the single-item SDK and vendor links are set.
            purposeData.hasSubGroups -> {
                if (purposeData.showSdkList) {
                    // "bottom" shows the lower link without hiding the upper one; only "top" hides
                    // the other explicitly.
                    when (linkPosition) {
                        "bottom" -> showSDKListParentBelow.visibility = View.VISIBLE
                        "top" -> {
                            showSDKListParentBelow.visibility = View.GONE
                            showSDKListParent.visibility = View.VISIBLE
                        }
                    }
                }
                subGroupData?.let {
                    updateVendorLinkVisibility(
                        it,
                        showVendorListParentBottomCombined,
                        showVendorListParent,
                        linkPosition!!
                    )
                }
            }
            purposeData.showCombinedLinks -> {}
            else -> {
                updateSdkListVisibility()
                subGroupData?.let {
                    updateVendorLinkVisibility(
                        it,
                        showVendorListBottom,
                        showVendorsList,
                        linkPosition!!
                    )
                }
            }
        }
        // The bottom padding set here may be rewritten by showSubGroupLayout later in this method.
        parentLayout.setPadding(0, 0, 0, 80)

        // Exact matches only: a mixed-case value such as "Top" makes both false, and then the
        // combined-link block below changes nothing.
        val isBottom = linkPosition == "bottom"
        val isTop = linkPosition == "top"

        when {
            // With combined links and isIabEnabled, the vendor link, legitimate-interest labels
            // and legal link move to the chosen position, and applyLinkVisibility may swap the
            // legal link for illustration links. In every other case the top vendor, legal and
            // legitimate-interest views are hidden here; later steps can show the
            // legitimate-interest views again.
            pcDataConfig?.isIabEnabled == true && purposeData.showCombinedLinks -> {
                when {
                    isBottom -> {
                        showVendorListBottom.visibility = View.VISIBLE
                        legitIntText.visibility = View.VISIBLE
                        parentLegitIntText.visibility = View.VISIBLE
                        showVendorsList.visibility = View.GONE
                        applyLinkVisibility(showLegalTextBottom)
                        showLegalText.visibility = View.GONE
                    }
                    isTop -> {
                        showVendorsList.visibility = View.VISIBLE
                        legitIntText.visibility = View.VISIBLE
                        parentLegitIntText.visibility = View.VISIBLE
                        applyLinkVisibility(showLegalText)
                        showVendorListBottom.visibility = View.GONE
                        showLegalTextBottom.visibility = View.GONE
                    }
                }
            }
            else -> {
                showVendorsList.visibility = View.GONE
                legitIntText.visibility = View.GONE
                parentLegitIntText.visibility = View.GONE
                showLegalText.visibility = View.GONE
                if (!purposeData.showCombinedLinks) {
                    // Without combined links the SDK links are placed again; the call gives the
                    // same result as the first one, so running it twice changes nothing.
                    updateSdkListVisibility()
                }
            }
        }
        descriptionText = uiProperties?.groupDescriptionProperty?.text
        // Splits into subgroup mode, which hands off to showSubGroupLayout, and single-item mode,
        // which shows groupLayout and hides all parent-level views.
        if (purposeData.hasSubGroups) {
            showSubGroupLayout()
        } else {
            singleItemLayout.setPadding(0, 0, 0, 0)
            showSDKListParent.visibility = View.GONE
            groupLayout.visibility = View.VISIBLE
            subGroupRv.visibility = View.GONE
            groupName.visibility = View.GONE
            if (!StringUtils.isNullOrEmpty(descriptionText)) {
                groupDesc.visibility = View.VISIBLE
            } else {
                groupDesc.visibility = View.GONE
            }
            parentGroupDesc.visibility = View.GONE
            parentGroupConsentToggle.visibility = View.GONE
            parentGroupLegitIntToggle.visibility = View.GONE
            parentConsentText.visibility = View.GONE
            parentLegitIntText.visibility = View.GONE
            val description = uiProperties?.subGroupTitleProperty?.text
            subGroupName.text = description
            ViewCompat.setAccessibilityHeading(subGroupName, true)
            ViewCompat.setAccessibilityHeading(groupName, true)

            uiHelper?.setFormattedText(requireContext(), groupDesc, descriptionText)
            // parentGroupDesc is also given the text even though it was just hidden in this mode.
            uiHelper?.setFormattedText(requireContext(), parentGroupDesc, descriptionText)

            // In "legal" mode (any case) a group whose type is not "COOKIE" loses all four legal
            // links; a COOKIE group keeps them.
            if (displayMode.equals("legal", true)) {
                if (groupType != "COOKIE") {
                    uiHelper?.setFormattedText(requireContext(), groupDesc, descriptionText)
                    showLegalTextBottom.visibility = View.GONE
                    showLegalTextParent.visibility = View.GONE
                    showLegalText.visibility = View.GONE
                    showLegalTextParentBottom.visibility = View.GONE
                }
            }
            isLegIntAvailable = purposeData.hasLegitInterest
            isConsentAvailable = purposeData.hasConsent
            // An always-active purpose has no toggles. The IAB theme shows consentText with
            // alwaysActiveText, and the non-IAB theme shows only alwaysActiveTextNonIab.
            if (purposeData.isAlwaysActive) {
                groupConsentToggle.visibility = View.GONE
                parentGroupConsentToggle.visibility = View.GONE
                groupLegIntToggle.visibility = View.GONE
                parentGroupLegitIntToggle.visibility = View.GONE
                parentLegitIntText.visibility = View.GONE
                legitIntText.visibility = View.GONE
                if (isIabTheme) {
                    parentConsentText.visibility = View.GONE
                    parentAlwaysActiveText.visibility = View.GONE
                    alwaysActiveTextNonIab.visibility = View.GONE
                    consentText.visibility = View.VISIBLE
                    alwaysActiveText.visibility = View.VISIBLE
                } else {
                    consentText.visibility = View.GONE
                    alwaysActiveText.visibility = View.GONE
                    alwaysActiveTextNonIab.visibility = View.VISIBLE
                }
            }
            else {
                when {
                    // Since isLegIntEnabled and isLegIntAvailable share one source, this branch
                    // needs hasLegitInterest and a groupType of exactly IAB2_PURPOSE or
                    // IAB2V2_PURPOSE. For example, IAB2_FEATURE goes to the else branch.
                    isLegIntAvailable &&
                        (groupType == "IAB2_PURPOSE" || groupType == "IAB2V2_PURPOSE") &&
                        isLegIntEnabled -> {
                        groupLegIntToggle.visibility = View.VISIBLE
                        legitIntText.visibility = View.VISIBLE
                    }
                    else -> {
                        // INVISIBLE, unlike the GONE used elsewhere, keeps the toggle's space in
                        // the layout.
                        groupLegIntToggle.visibility = View.INVISIBLE
                        legitIntText.visibility = View.GONE
                        parentGroupLegitIntToggle.visibility = View.GONE
                        parentLegitIntText.visibility = View.GONE
                    }
                }
                when {
                    // With consent available, the IAB theme shows the right-hand consent toggle
                    // and its label, and the non-IAB theme shows only groupConsentToggleNonIab,
                    // without a label.
                    isConsentAvailable -> {
                        when {
                            isIabTheme -> {
                                groupConsentToggle.visibility = View.VISIBLE
                                consentText.visibility = View.VISIBLE
                            }
                            else -> {
                                groupConsentToggle.visibility = View.GONE
                                consentText.visibility = View.GONE
                                groupConsentToggleNonIab.visibility = View.VISIBLE
                                parentGroupConsentToggleNonIab.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        groupConsentToggle.visibility = View.GONE
                        consentText.visibility = View.GONE
                        parentGroupConsentToggle.visibility = View.GONE
                        parentConsentText.visibility = View.GONE
                    }
                }
            }
        }
        val alwaysActiveLabel = uiProperties?.alwaysActiveStatusProperty
        if (alwaysActiveLabel != null) {
            val data = subGroupData
            // optInt gives 0 for a missing key, so only an explicit consentToggleStatus of 2
            // together with an empty always-active label hides the consent and always-active
            // texts, in both layouts.
            val flag = data != null && data.optInt("consentToggleStatus") == 2
            if (flag && StringUtils.isNullOrEmpty(alwaysActiveLabel.text)) {
                parentConsentText.visibility = View.GONE
                parentAlwaysActiveText.visibility = View.GONE
                this.alwaysActiveText.visibility = View.GONE
                consentText.visibility = View.GONE
            }
        }
        // Runs only while accessibility is enabled, and after applyUiProperties'
        // setToggleContentDescriptions, on the six toggle ids searched inside parentLayout, all
        // given the subgroup title.
        if (FragmentUtils.isAccessibilityEnabled(requireContext())) {
            val toggleLabel = uiProperties?.subGroupTitleProperty?.text
            if (toggleLabel != null) {
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.parent_group_toggle)
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.parent_leg_int_switch)
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.groups_toggle)
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.leg_int_switch)
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.groups_toggle_left)
                FragmentUtils.setViewContentDescription(requireContext(), toggleLabel, parentLayout, R.id.parent_group_toggle_left)
            }
        }
        ConsentUiUtils.setupPoweredByLogo(otPoweredByLogo, otConfig, pcDataConfig?.uiConfig)
        // Listener wiring comes last; through setupLegIntToggle it also sets the
        // legitimate-interest switch's starting state from the SDK.
        updateBottomClickListeners()
    }

    /**
     * Sets up subgroup mode. It starts by showing the parent name, toggles and labels, then
     * narrows them down: combined links by position, the SDK-free legal links, the always-active
     * padding, legal mode, the adapter, and finally which toggles stay visible. Later steps
     * override earlier ones.
     */
    @Throws(JSONException::class)
    fun showSubGroupLayout() {
        subGroupRv.visibility = View.VISIBLE
        groupLayout.visibility = View.GONE
        groupName.visibility = View.VISIBLE
        if (!StringUtils.isNullOrEmpty(descriptionText)) {
            parentGroupDesc.visibility = View.VISIBLE
        } else {
            parentGroupDesc.visibility = View.GONE
        }
        parentGroupConsentToggle.visibility = View.VISIBLE
        parentGroupLegitIntToggle.visibility = View.VISIBLE
        parentConsentText.visibility = View.VISIBLE
        parentLegitIntText.visibility = View.VISIBLE
        // Extra bottom padding for singleItemLayout in subgroup mode; single-item mode sets it
        // back to 0.
        singleItemLayout.setPadding(0, 0, 0, 60)
        // With combined links, the vendor and legal links appear as a pair at the chosen position;
        // for example, "bottom" shows both _bottom_all views and hides the _parent/_top ones.
        if (purposeData.showCombinedLinks) {
            when (linkPosition) {
                "bottom" -> {
                    showVendorListParentBottomCombined.visibility = View.VISIBLE
                    showLegalTextParentBottomCombined.visibility = View.VISIBLE
                    showVendorListParent.visibility = View.GONE
                    showLegalTextParent.visibility = View.GONE
                    parentLayout.setPadding(
                        0,
                        0,
                        0,
                        80
                    )
                }
                "top" -> {
                    showVendorListParent.visibility = View.VISIBLE
                    showLegalTextParent.visibility = View.VISIBLE
                    showVendorListParentBottomCombined.visibility = View.GONE
                    showLegalTextParentBottomCombined.visibility = View.GONE
                }
            }
        } else {
            // applyPurposeConfig calls this only when hasSubGroups is true, so here the children
            // array is used. A present subGroupData without children throws JSONException.
            val jsonArray: JSONArray = if (purposeData.hasSubGroups) {
                subGroupData?.getJSONArray("children") ?: JSONArray()
            } else {
                JSONArray()
            }

            // Any IAB child decides where the combined vendor and legal links are shown.
            var i = 0
            val length = jsonArray.length()
            while (i < length) {
                // Each matching child applies the same settings again, so one match or many give
                // the same result; a child without a type string throws JSONException.
                if (jsonArray
                        .getJSONObject(i)
                        .getString("type")
                        .contains("IAB")
                ) {
                    when (linkPosition) {
                        "bottom" -> {
                            showVendorListParentBottomCombined.visibility = View.VISIBLE
                            showVendorListParent.visibility = View.GONE
                            // The legal link follows the vendor link in "user_friendly" mode and
                            // is hidden in "legal" mode; any other mode leaves the legal views as
                            // they were.
                            if (displayMode.equals("user_friendly", ignoreCase = true)) {
                                showLegalTextParentBottomCombined.visibility = View.VISIBLE
                                showLegalTextParent.visibility = View.GONE
                            } else if (displayMode.equals("legal", ignoreCase = true)) {
                                showLegalTextParentBottomCombined.visibility = View.GONE
                                showLegalTextParent.visibility = View.GONE
                            }
                            parentLayout.setPadding(0, 0, 0, 80)
                        }
                        "top" -> {
                            showVendorListParent.visibility = View.VISIBLE
                            showVendorListParentBottomCombined.visibility = View.GONE
                            if (displayMode.equals("user_friendly", ignoreCase = true)) {
                                showLegalTextParentBottomCombined.visibility = View.GONE
                                showLegalTextParent.visibility = View.VISIBLE
                            } else if (displayMode.equals("legal", ignoreCase = true)) {
                                showLegalTextParentBottomCombined.visibility = View.GONE
                                showLegalTextParent.visibility = View.GONE
                            }
                        }
                    }
                }
                i++
            }
        }
        // With isIabEnabled these two legal links are hidden whatever the combined-link branches
        // above set.
        if (pcDataConfig?.isIabEnabled == true) {
            showLegalTextParentBottomCombined.visibility = View.GONE
            showLegalTextParent.visibility = View.GONE
        }
        if (purposeData.isAlwaysActive) {
            // Padding of 60 at the top and 100 at the bottom around the subgroup list for an
            // always-active purpose.
            subGroupRv.setPadding(0, 60, 0, 100)
        }
        uiHelper?.setFormattedText(requireContext(), parentGroupDesc, descriptionText)

        // "legal" mode hides the four single-item and top legal links for every type. Only a
        // non-COOKIE group also loses the combined bottom legal link, so a COOKIE group keeps
        // whatever was set for it above.
        if (displayMode.equals("legal", true)) {
            if (purposeData.groupType != "COOKIE") {
                showLegalTextBottom.visibility = View.GONE
                showLegalTextParent.visibility = View.GONE
                showLegalText.visibility = View.GONE
                showLegalTextParentBottom.visibility = View.GONE
                showLegalTextParentBottomCombined.visibility = View.GONE
                updateParentGroupDesc(descriptionText)
            } else {
                showLegalTextBottom.visibility = View.GONE
                showLegalTextParent.visibility = View.GONE
                showLegalText.visibility = View.GONE
                showLegalTextParentBottom.visibility = View.GONE

                updateParentGroupDesc(descriptionText)
            }
        }
        val ctx = fragmentContext
        val pcData = pcDataConfig
        val sdk = otPublishersHeadlessSDK
        val data = subGroupData
        // The adapter is built only when the context, PcData, SDK and subgroup data are all
        // present; otherwise subGroupAdapter keeps its old value, null on the first pass, and the
        // list shows nothing.
        if (ctx != null && pcData != null && sdk != null && data != null) {
            subGroupAdapter = SubGroupAdapter(
                this,
                ctx,
                this.parentPosition,
                otConfig,
                pcData,
                sdk,
                data
            )
        }
        subGroupRv.adapter = subGroupAdapter
        isLegIntAvailable = purposeData.hasLegitInterest
        isConsentAvailable = purposeData.hasConsent
        // Shows the always-active state instead of toggles when consentToggleStatus is 2 or the
        // group type counts as a feature or special feature. Only the texts differ between themes:
        // IAB shows parentConsentText and parentAlwaysActiveText, non-IAB shows
        // parentAlwaysActiveTextNonIab.
        if (subGroupData?.optInt("consentToggleStatus") == 2 || StringUtils.isFeatureGroupType(
                groupType
            ) || StringUtils.isSpecialFeatureGroupType(groupType)
        ) {
            groupConsentToggle.visibility = View.GONE
            groupConsentToggleNonIab.visibility = View.GONE
            parentGroupConsentToggle.visibility = View.GONE
            parentGroupConsentToggleNonIab.visibility = View.GONE
            groupLegIntToggle.visibility = View.GONE
            parentGroupLegitIntToggle.visibility = View.GONE
            parentLegitIntText.visibility = View.GONE
            legitIntText.visibility = View.GONE
            consentText.visibility = View.GONE
            if (isIabTheme) {
                parentConsentText.visibility = View.VISIBLE
                parentAlwaysActiveText.visibility = View.VISIBLE
                parentAlwaysActiveTextNonIab.visibility = View.GONE
            } else {
                parentConsentText.visibility = View.GONE
                parentAlwaysActiveText.visibility = View.GONE
                parentAlwaysActiveTextNonIab.visibility = View.VISIBLE
            }
        } else {
            groupName.setPadding(0, 0, 0, 25)
            when {
                isLegIntAvailable -> {
                    when {
                        // The group's legitimate-interest toggle stays only for IAB2_PURPOSE or
                        // IAB2V2_PURPOSE with legitimate interest and the IAB theme. In the
                        // non-IAB sub-branch only the group-level views are hidden, so the
                        // parent-level ones keep the VISIBLE set at the top of this method.
                        groupType == "IAB2_PURPOSE" || groupType == "IAB2V2_PURPOSE" -> {
                            when {
                                isLegIntEnabled -> when {
                                    isIabTheme -> {
                                        groupLegIntToggle.visibility = View.VISIBLE
                                        legitIntText.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        groupLegIntToggle.visibility = View.GONE
                                        legitIntText.visibility = View.GONE
                                    }
                                }
                                else -> {
                                    groupLegIntToggle.visibility = View.GONE
                                    legitIntText.visibility = View.GONE
                                    parentGroupLegitIntToggle.visibility = View.GONE
                                    parentLegitIntText.visibility = View.GONE
                                }
                            }
                        }
                        else -> {
                            groupLegIntToggle.visibility = View.GONE
                            legitIntText.visibility = View.GONE
                            parentGroupLegitIntToggle.visibility = View.GONE
                            parentLegitIntText.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    groupLegIntToggle.visibility = View.GONE
                    legitIntText.visibility = View.GONE
                    parentGroupLegitIntToggle.visibility = View.GONE
                    parentLegitIntText.visibility = View.GONE
                }
            }
            when {
                isConsentAvailable -> {
                    when {
                        isIabTheme -> {
                            groupConsentToggle.visibility = View.VISIBLE
                            consentText.visibility = View.VISIBLE
                            // Bottom padding of 100 under the header when the IAB consent toggle
                            // is shown.
                            parentLayout.setPadding(0, 0, 0, 100)
                        }
                        else -> {
                            groupConsentToggle.visibility = View.GONE
                            consentText.visibility = View.GONE
                            parentGroupConsentToggle.visibility = View.GONE
                            parentConsentText.visibility = View.GONE
                            groupConsentToggleNonIab.visibility = View.VISIBLE
                            parentGroupConsentToggleNonIab.visibility = View.VISIBLE
                            // In the non-IAB theme the header padding depends on the description:
                            // 80 below a shown description, 0 without one.
                            if (!StringUtils.isNullOrEmpty(descriptionText)) {
                                parentGroupDesc.visibility = View.VISIBLE
                                parentLayout.setPadding(
                                    0,
                                    0,
                                    0,
                                    80
                                )
                            } else {
                                parentGroupDesc.visibility = View.GONE
                                parentLayout.setPadding(0, 0, 0, 0)
                            }
                        }
                    }
                }
                else -> {
                    groupConsentToggle.visibility = View.GONE
                    consentText.visibility = View.GONE
                    parentGroupConsentToggle.visibility = View.GONE
                    parentConsentText.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Reads the local consent and counts only 1 as checked. A null SDK gives null, so every toggle
     * shows unchecked. Setting isChecked here fires no click listener, so it writes nothing back
     * to the SDK.
     */
    fun refreshToggleStates() {
        val groupId = purposeData.groupId
        val hasConsent = otPublishersHeadlessSDK?.getPurposeConsentLocal(groupId) == 1

        // The IAB theme sets the consent and legitimate-interest switches in both layouts. The
        // non-IAB theme sets only the two consent switches and leaves the legitimate-interest ones
        // as they are.
        if (isIabTheme) {
            val hasLegInt = otPublishersHeadlessSDK?.getPurposeLegitInterestLocal(groupId) == 1
            parentGroupConsentToggle.isChecked = hasConsent
            parentGroupLegitIntToggle.isChecked = hasLegInt
            updateToggleColors(parentGroupConsentToggle, hasConsent)
            updateToggleColors(parentGroupLegitIntToggle, hasLegInt)

            groupConsentToggle.isChecked = hasConsent
            updateToggleColors(groupConsentToggle, hasConsent)
            groupLegIntToggle.isChecked = hasLegInt
            updateToggleColors(groupLegIntToggle, hasLegInt)
        } else {
            parentGroupConsentToggleNonIab.isChecked = hasConsent
            updateToggleColors(parentGroupConsentToggleNonIab, hasConsent)

            groupConsentToggleNonIab.isChecked = hasConsent
            updateToggleColors(groupConsentToggleNonIab, hasConsent)
        }
    }

    fun updateSdkListVisibility() {
        // Nothing happens when showSdkList is true but linkPosition is neither "top" nor "bottom"
        // exactly; the else branch hides all four links only when showSdkList is false or
        // linkPosition is null.
        if (showSdkList && linkPosition != null) {
            when (linkPosition) {
                "bottom" -> {
                    showSDKListBelow.visibility = View.VISIBLE
                    showSDKListParent.visibility = View.GONE
                    showSDKList.visibility = View.GONE
                }
                "top" -> {
                    showSDKListParent.visibility = View.VISIBLE
                    showSDKList.visibility = View.VISIBLE
                    showSDKListParentBelow.visibility = View.GONE
                    showSDKListBelow.visibility = View.GONE
                }
            }
        } else {
            showSDKListParent.visibility = View.GONE
            showSDKList.visibility = View.GONE
            showSDKListParentBelow.visibility = View.GONE
            showSDKListBelow.visibility = View.GONE
        }
    }

    fun showSdkListFragment() {
        // Does nothing when the SDK list is already added or the fragment has no activity.
        when {
            sdkListFragment?.isAdded == true -> { }
            activity == null -> { }
            else -> {
                val args = Bundle()
                try {
                    // The list starts with this group, under addGroupIdToList's rules, followed by
                    // each subgroup under the same rules. For example, a group "A" with subgroups
                    // "B" and "C", where C has ShowSubgroup=true and no first-party cookies, gives
                    // "[A, B]".
                    val groupIds = ArrayList<String>().apply {
                        addGroupIdToList(this, subGroupData!!)

                        val isShowSubGroup = subGroupData?.optBoolean(
                            "ShowSubgroup",
                            false
                        )
                        // Under the new schema, children exist when the children array is
                        // non-empty; otherwise the ShowSubgroup flag, false by default, decides.
                        // The key read below is picked by CmpConfig.ConfigKeys.resolveKey.
                        val hasChildren = when {
                            CmpConfig.ConfigKeys.isNewSchema() -> {
                                when {
                                    subGroupData != null && subGroupData!!.has("children") ->
                                        ((subGroupData?.getJSONArray("children")?.length() ?: ZERO) > ZERO)
                                    else -> false
                                }
                            }
                            else -> isShowSubGroup
                        }

                        when {
                            subGroupData?.has(CmpConfig.ConfigKeys.resolveKey("SubGroups", "children")) == true
                                && hasChildren == true -> {
                                val arr = subGroupData?.getJSONArray(
                                    CmpConfig.ConfigKeys.resolveKey("SubGroups", "children")
                                )
                                if (arr != null) {
                                    for (i in 0 until arr.length()) {
                                        val sub = arr.getJSONObject(i)
                                        addGroupIdToList(this, sub)
                                    }
                                }
                            }
                        }
                    }

                    args.apply {
                        // Stored as ArrayList.toString(), a bracketed list separated by commas.
                        putString("OT_GROUP_ID_LIST", groupIds.toString())
                        putString(
                            "GroupName",
                            subGroupData?.getString(CmpConfig.ConfigKeys.resolveKey("GroupName", "groupName"))
                        )
                        putString(
                            "CustomGroupId",
                            subGroupData?.getString(CmpConfig.ConfigKeys.resolveKey("CustomGroupId", "groupId"))
                        )
                        putString("sdkLevelOptOutShow", sdkLevelOptOutShow)
                        putString(
                            "SDK_LIST_VIEW_TITLE",
                            uiProperties?.sdkListLinkProperty?.linkTextProperty?.text
                        )
                        putString(
                            "ALWAYS_ACTIVE_TEXT",
                            uiProperties?.alwaysActiveTextProperty?.text
                        )
                        putString(
                            "ALWAYS_ACTIVE_TEXT_COLOR",
                            uiProperties?.alwaysActiveTextProperty?.textColor
                        )
                    }
                } catch (e: JSONException) {
                    OTLogger.h("OTPCDetail", "error in passing sdklist : " + e.message)
                }
                sdkListFragment?.arguments = args
                // With a null sdkListFragment, which happens when no SDK was present at
                // onCreateView, nothing opens.
                sdkListFragment?.let { sdkList ->
                    FragmentUtils.showFragment(
                        requireActivity(),
                        sdkList,
                        "OT_SDK_LIST"
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        when {
            // The back button sends code 4 to eventListener after dismissing, the same as the
            // hardware back key handled in onCreateDialog.
            id == R.id.purpose_back_button -> {
                dismiss()
                eventListener?.onAction(4)
            }
            isVendorListLinkId(id) -> {
                when {
                    vendorListFragment?.isAdded == true -> { }
                    activity == null -> { }
                    else -> {
                        try {
                            // General vendors apply only to a purpose whose isIabPurpose is not
                            // true and which has general vendors. Such purposes get
                            // PreferenceBundles' general vendor bundle; all others get the
                            // purpose-filtered bundle from vendorListBundle.
                            val generalVendors: Boolean = when {
                                subGroupData == null -> false
                                !subGroupData!!.optBoolean("isIabPurpose") -> {
                                    GroupDataUtils.hasGeneralVendors(subGroupData ?: JSONObject())
                                }
                                else -> false
                            }
                            val vendorBundle: Bundle = when {
                                generalVendors -> PreferenceBundles.createGeneralVendorsBundle(this.purposeMap, subGroupData)!!
                                else -> this.vendorListBundle()
                            }
                            vendorBundle.putBoolean("generalVendors", generalVendors)
                            vendorListFragment?.let { vendorList ->
                                vendorList.arguments = vendorBundle
                                // The vendor list reports back through onAction, where code 1
                                // closes this sheet as well.
                                vendorList.setEventListener(this)
                                activity?.let { activityRef ->
                                    FragmentUtils.showFragment(
                                        activityRef,
                                        vendorList,
                                        "OT_VENDOR_LIST"
                                    )
                                }
                            }
                            // ConsentEvent(12) is sent after the show request, inside the same
                            // try, so a JSONException while building the bundle skips it.
                            uiHelper?.sendEvent(
                                ConsentEvent(12),
                                eventTracker
                            )
                        } catch (e: JSONException) {
                            OTLogger.h("OTPCDetail", "error thrown onClick: Vendor list link $e")
                        }
                    }
                }
            }
            // Legal text links have no click action here.
            id == R.id.show_legal_text || isLegalLinkId(id) -> { }
            isSdkListLinkId(id) -> showSdkListFragment()
            id == R.id.iab_illustration_link ||
                id == R.id.iab_illustration_link_parent -> {
                // Returns without showing anything if the subgroup data, PcData or SDK is missing;
                // otherwise a new illustration fragment is built on every click.
                val subGroup = subGroupData ?: return
                val consentData = pcDataConfig ?: return
                val ct = otPublishersHeadlessSDK
                    ?: return
                val illustrationFragment: IllustrationDetailsFragment = IllustrationDetailsFragment.newInstance(
                    otConfig,
                    subGroup,
                    consentData
                )
                illustrationFragment.setSdk(ct)
                when {
                    !illustrationFragment.isAdded -> FragmentUtils.showFragment(
                        requireActivity(),
                        illustrationFragment,
                        "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the bottom sheet setup after rotation or other configuration changes, using
        // the dialog kept from the show listener.
        uiHelper?.setupBottomSheet(activity, bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this instance, and so its injected SDK, PcData and tracker fields,
        // across configuration changes.
        retainInstance = true
        val appContext = requireContext().applicationContext
        // Creates an SDK only when none was injected through setSdk, so an SDK set before this
        // point takes precedence.
        if (appContext != null && otPublishersHeadlessSDK == null) {
            otPublishersHeadlessSDK = OTPublishersHeadlessSDK(appContext)
        }
        FragmentUtils.setupFragment(
            this,
            activity,
            "OT_PC_DETAILS"
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // All setup runs when the dialog is shown, because the BottomSheetDialog instance is
        // stored only at that point.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog = sheetDialog
            if (sheetDialog != null) {
                uiHelper?.setupBottomSheet(activity, sheetDialog)
                // Non-cancelable, so back or an outside touch does not close the sheet by default;
                // the key listener below handles back itself.
                sheetDialog.setCancelable(false)
                // optString gives "" for a missing groupName, so the title is always set, possibly
                // to an empty string.
                subGroupData?.optString("groupName")?.let { sheetDialog.setTitle(it) }
                // Acts on the key release only, so one back press dismisses once and sends code 4.
                // Returning false does not consume the event, but with cancel turned off the
                // dialog does not close on it by itself.
                sheetDialog.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss()
                        eventListener?.onAction(4)
                    }
                    false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentContext = requireContext()
        val vendorList = VendorListFragment.newInstance(eventTracker, otConfig)
        vendorListFragment = vendorList
        // The SDK list fragment is created only when an SDK exists; otherwise sdkListFragment
        // stays null and its links do nothing.
        otPublishersHeadlessSDK?.let { sdk ->
            vendorList.setSdk(sdk)
            val sdkListFragment = SdkListFragment.newInstance("OT_SDK_LIST", this.otConfig)
            this.sdkListFragment = sdkListFragment
            sdkListFragment.setEventListener(this)
            sdkListFragment.setSdk(sdk)
        }
        uiHelper = TextStyleHelper()
        // A malformed SUBGROUP_ARRAY string makes the JSONObject constructor throw JSONException
        // out of onCreateView; a missing one leaves subGroupData null.
        arguments?.let { args ->
            val subText = args.getString("SUBGROUP_ARRAY")
            parentPosition = args.getInt("PARENT_POSITION")
            subGroupData = subText?.let { JSONObject(it) }
        }
        val themeType: Int = TextStyleHelper.resolveThemeType(requireContext(), otConfig)
        val ctx: Context = requireContext()
        val provider: UiPropertyProvider = UiPropertyProvider(ctx)
        UiPropertyHelper(ctx)
        val pcData: PcData = pcDataConfig!!
        val loader: ConsentDataLoader = ConsentDataLoader(themeType, ctx)
        // Loads UI properties for this group and merges them below with the provider's details and
        // theme configurations; the merged result is what applyUiProperties styles from.
        val nonIabData = loader.load(preferenceCenterJson, subGroupData, pcData, true).uiProperty

        val uIProperties: UiProperty = UiPropertyMerger.merge(
            provider.getPcDetailsConfig(),
            nonIabData,
            provider.getThemeConfig()
        )

        // Writes the merged properties back into the shared PcData object, so anything else
        // holding the same PcData sees them.
        pcData.uiProperty = uIProperties
        uiProperties = uIProperties
        val purposes = pcData.purposeData
        // A null purposeData leaves purposeData, groupType and groupId unassigned, and
        // applyPurposeConfig then throws on its first read.
        if (purposes != null) {
            purposeData = purposes
            isLegIntEnabled = purposes.hasLegitInterest
            groupType = purposes.groupType
            this.groupId = purposes.groupId
        }
        sdkLevelOptOutShow = pcData.sdkLevelOptOut.toString()
        val view: View? = uiHelper?.inflateView(
            requireContext(), inflater, container, R.layout.fragment_purpose_details
        )
        // When inflation gives null, no view is bound, applyPurposeConfig is skipped and null is
        // returned.
        if (view != null) {
            singleItemLayout = view.findViewById(R.id.single_item)
            groupName = view.findViewById(R.id.parent_group_name)
            parentGroupDesc = view.findViewById(R.id.group_description_parent)
            subGroupName = view.findViewById(R.id.sub_group_name)
            groupDesc = view.findViewById(R.id.sub_group_desc)
            groupLayout = view.findViewById(R.id.group_items_layout)
            parentLayout = view.findViewById(R.id.header_layout)
            consentText = view.findViewById(R.id.groups_toggle_text)
            legitIntText = view.findViewById(R.id.leg_int_switch_text)
            parentGroupConsentToggle = view.findViewById(R.id.parent_group_toggle)
            groupConsentToggle = view.findViewById(R.id.groups_toggle)
            groupLegIntToggle = view.findViewById(R.id.leg_int_switch)
            back = view.findViewById(R.id.purpose_back_button)
            showVendorsList = view.findViewById(R.id.show_vendor_list)
            showLegalText = view.findViewById(R.id.show_legal_text)
            parentConsentText = view.findViewById(R.id.parent_consent_text)
            parentLegitIntText = view.findViewById(R.id.parent_leg_int_switch_text)
            parentGroupLegitIntToggle = view.findViewById(R.id.parent_leg_int_switch)
            groupConsentToggleNonIab = view.findViewById(R.id.groups_toggle_left)
            parentGroupConsentToggleNonIab = view.findViewById(R.id.parent_group_toggle_left)
            subGroupRv = view.findViewById(R.id.subgroup_list)
            parentAlwaysActiveText = view.findViewById(R.id.iab_parent_always_active_text)
            alwaysActiveText = view.findViewById(R.id.sub_group_always_active_text)
            alwaysActiveTextNonIab = view.findViewById(R.id.non_iab_always_active_text)
            showVendorListBottom = view.findViewById(R.id.show_vendor_list_bottom)
            showLegalTextBottom = view.findViewById(R.id.show_legal_text_bottom)
            showVendorListParent = view.findViewById(R.id.show_vendor_list_parent)
            showLegalTextParent = view.findViewById(R.id.show_legal_text_top)
            showLegalTextParentBottom = view.findViewById(R.id.show_legal_text_parent_bottom_single)
            showSDKListParent = view.findViewById(R.id.show_sdk_list_top)
            showSDKList = view.findViewById(R.id.show_sdk_list_top_parent)
            showSDKListParentBelow = view.findViewById(R.id.show_sdk_list_below_parent)
            showSDKListBelow = view.findViewById(R.id.show_sdk_list_bottom)
            showVendorListParentBottomCombined = view.findViewById(R.id.show_vendor_list_parent_bottom_all)
            showLegalTextParentBottomCombined = view.findViewById(R.id.show_legal_text_parent_bottom_all)
            parentAlwaysActiveTextNonIab = view.findViewById(R.id.non_iab_parent_always_active_text)
            otPoweredByLogo = view.findViewById(R.id.ot_logo_txt)
            iabIllustration = view.findViewById(R.id.iab_illustration_link)
            illustrationLinkParent = view.findViewById(R.id.iab_illustration_link_parent)
            nestedScrollView = view.findViewById(R.id.purpose_scroll)
            // Switch listeners are not registered here; updateBottomClickListeners adds them later
            // from applyPurposeConfig. Legal links are registered, but onClick does nothing for
            // them.
            subGroupRv.setHasFixedSize(true)
            subGroupRv.setLayoutManager(LinearLayoutManager(activity))
            back.setOnClickListener(this)
            showVendorsList.setOnClickListener(this)
            showLegalText.setOnClickListener(this)
            showLegalTextBottom.setOnClickListener(this)
            iabIllustration.setOnClickListener(this)
            illustrationLinkParent.setOnClickListener(this)
            showVendorListBottom.setOnClickListener(this)
            showVendorListParent.setOnClickListener(this)
            showLegalTextParent.setOnClickListener(this)
            showVendorListParentBottomCombined.setOnClickListener(this)
            showLegalTextParentBottomCombined.setOnClickListener(this)
            showLegalTextParentBottom.setOnClickListener(this)
            showSDKListParent.setOnClickListener(this)
            showSDKList.setOnClickListener(this)
            showSDKListParentBelow.setOnClickListener(this)
            showSDKListBelow.setOnClickListener(this)
            ConsentUiUtils.setupRootView("OTPCDetail", pcData.displaySettings, view)
            // Must run after every view is bound, because it reads and changes nearly all of them.
            applyPurposeConfig()
            // When the always-active label shows and the description sits under it (links not at
            // the top), the description is placed below whichever label has the larger text size.
            // For example, consentText at 16sp over an always-active label at 14sp places it below
            // groups_toggle_text.
            if (alwaysActiveText.visibility == View.VISIBLE) {
                if (groupDesc.visibility == View.VISIBLE && linkPosition != "top") {
                    val groupNameLl =
                        groupDesc.layoutParams as RelativeLayout.LayoutParams
                    if (consentText.visibility == View.VISIBLE) {
                        if (consentText.textSize > alwaysActiveText.textSize) {
                            groupNameLl.addRule(RelativeLayout.BELOW, R.id.groups_toggle_text)
                        } else {
                            groupNameLl.addRule(
                                RelativeLayout.BELOW,
                                R.id.sub_group_always_active_text
                            )
                        }
                    } else {
                        groupNameLl.addRule(RelativeLayout.BELOW, R.id.sub_group_always_active_text)
                    }
                    // Assigning the changed params back makes the view lay itself out again with
                    // the new rule.
                    groupDesc.layoutParams = groupNameLl
                }
            }
            // Same rule for the parent layout, but the scroll view is moved instead, under
            // parent_consent_text or iab_parent_always_active_text.
            if (parentAlwaysActiveText.visibility == View.VISIBLE) {
                if (parentGroupDesc.visibility == View.VISIBLE && linkPosition != "top") {
                    val desLayout =
                        nestedScrollView.layoutParams as RelativeLayout.LayoutParams
                    if (parentConsentText.visibility == View.VISIBLE) {
                        if (parentConsentText.textSize > parentAlwaysActiveText.textSize) {
                            desLayout.addRule(
                                RelativeLayout.BELOW,
                                R.id.parent_consent_text
                            )
                        } else {
                            desLayout.addRule(
                                RelativeLayout.BELOW,
                                R.id.iab_parent_always_active_text
                            )
                        }
                    } else {
                        desLayout.addRule(
                            RelativeLayout.BELOW,
                            R.id.iab_parent_always_active_text
                        )
                    }
                    nestedScrollView.layoutParams = desLayout
                }
            }
            // groupName is marked as a heading in both modes; single-item mode also marks
            // subGroupName inside applyPurposeConfig.
            ViewCompat.setAccessibilityHeading(groupName, true)
        }

        return view
    }

    fun applyUiProperties() {
        try {
            // With no UI properties nothing is styled.
            val uiProperty = uiProperties ?: return
            parentLayout.setBackgroundColor(
                ColorUtils.parseColor(Color.WHITE, uiProperty.backgroundColor)
            )
            applyTextStyle(groupName, uiProperty.summaryTitleTextProperty)
            applyTextStyle(subGroupName, uiProperty.subTitleTextProperty)
            applyTextStyle(consentText, uiProperty.consentTitleTextProperty)
            applyTextStyle(parentConsentText, uiProperty.consentTitleTextProperty)
            applyTextStyle(legitIntText, uiProperty.legitInterestTitleTextProperty)
            applyTextStyle(parentLegitIntText, uiProperty.legitInterestTitleTextProperty)
            applyTextStyle(parentGroupDesc, uiProperty.summaryTitleDescriptionTextProperty)
            applyTextStyle(groupDesc, uiProperty.summaryTitleDescriptionTextProperty)
            // One always-active property styles all four always-active labels, in both themes and
            // both layouts.
            val alwaysActiveProperty = uiProperty.alwaysActiveTextProperty
            applyTextStyle(alwaysActiveText, alwaysActiveProperty)
            applyTextStyle(parentAlwaysActiveText, alwaysActiveProperty)
            applyTextStyle(alwaysActiveTextNonIab, alwaysActiveProperty)
            applyTextStyle(parentAlwaysActiveTextNonIab, alwaysActiveProperty)
            val vendorLinkProperty = uiProperty.vendorListLinkProperty.linkTextProperty
            applyTextStyle(showVendorsList, vendorLinkProperty)
            applyTextStyle(showVendorListBottom, vendorLinkProperty)
            applyTextStyle(showVendorListParent, vendorLinkProperty)
            applyTextStyle(showVendorListParentBottomCombined, vendorLinkProperty)
            val sdkLinkProperty = uiProperty.sdkListLinkProperty.linkTextProperty
            applyTextStyle(showSDKList, sdkLinkProperty)
            applyTextStyle(showSDKListParent, sdkLinkProperty)
            applyTextStyle(showSDKListBelow, sdkLinkProperty)
            applyTextStyle(showSDKListParentBelow, sdkLinkProperty)
            val legalLinkProperty = uiProperty.fullLegalTextLinkProperty.linkTextProperty
            applyTextStyle(showLegalTextParentBottom, legalLinkProperty)
            applyTextStyle(showLegalTextParent, legalLinkProperty)
            applyTextStyle(showLegalText, legalLinkProperty)
            applyTextStyle(showLegalTextBottom, legalLinkProperty)
            // The illustration links take the legal link's text style, but the applyLinkStyle
            // calls below leave them out.
            applyTextStyle(iabIllustration, legalLinkProperty)
            applyTextStyle(illustrationLinkParent, legalLinkProperty)
            applyTextStyle(showLegalTextParentBottomCombined, legalLinkProperty)
            // Runs after the text styles, so the delegates go onto views that already have their
            // text.
            showSdkListTextAlwaysActive()
            val fullLegalTextLink = uiProperty.fullLegalTextLinkProperty
            FragmentUtils.applyLinkStyle(fullLegalTextLink.linkStyle, showLegalTextParentBottom)
            FragmentUtils.applyLinkStyle(fullLegalTextLink.linkStyle, showLegalTextParent)
            FragmentUtils.applyLinkStyle(fullLegalTextLink.linkStyle, showLegalText)
            FragmentUtils.applyLinkStyle(fullLegalTextLink.linkStyle, showLegalTextBottom)
            FragmentUtils.applyLinkStyle(fullLegalTextLink.linkStyle, showLegalTextParentBottomCombined)
            setToggleContentDescriptions()
            // The back icon is tinted through ColorUtils.parseColor with Color.GRAY alongside the
            // configured colour.
            back.setColorFilter(ColorUtils.parseColor(Color.GRAY, uiProperty.backButtonProperty.color))
            back.contentDescription = uiProperty.backButtonProperty.description
            // Runs after applyLinkStyle and only adds the underline flag, so the other paint flags
            // stay as set.
            underlineLinks()
            setContentDescriptions()
        } catch (e: IllegalArgumentException) {
            OTLogger.h("OneTrust",
                "Error while applying Styles to PC Details view, err : " + e.message)
        }
    }

    /**
     * Dropping these references stops the destroyed fragment from sending events or callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventTracker = null
        eventListener = null
    }

    override fun onResume() {
        super.onResume()
        // Re-reads stored consent every time the sheet resumes, so the parent and group switches
        // match what the SDK holds locally.
        refreshToggleStates()
    }

    fun applyLinkVisibility(textView: TextView) {
        // With isIabEnabled the given legal link is hidden. If showIllustration is set, the
        // illustration link appears, and the parent illustration link appears as well when
        // subGroupData has a non-empty children array. Without isIabEnabled the link is simply
        // shown.
        when {
            pcDataConfig?.isIabEnabled == true -> {
                textView.visibility = View.GONE
                if (purposeData.showIllustration) {
                    iabIllustration.visibility = View.VISIBLE
                    val children = subGroupData?.optJSONArray("children")
                    when {
                        !JsonUtils.isNullOrEmpty(children) -> illustrationLinkParent.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The thumb always uses toggleThumbColor, and the track uses the on or off colour for the
     * given state. Nothing changes while uiHelper is null. requireContext throws
     * IllegalStateException if this runs after the fragment is detached.
     */
    fun updateToggleColors(compat: SwitchCompat, isChecked: Boolean) {
        when {
            isChecked -> when (uiHelper) {
                null -> {}
                else -> uiHelper!!.setSwitchColors(
                    requireContext(),
                    compat,
                    uiProperties?.toggleThumbColor,
                    uiProperties?.toggleTrackColorOn
                )
            }
            else -> when (uiHelper) {
                null -> {}
                else -> uiHelper!!.setSwitchColors(
                    requireContext(),
                    compat,
                    uiProperties?.toggleThumbColor,
                    uiProperties?.toggleTrackColorOff
                )
            }
        }
    }
}

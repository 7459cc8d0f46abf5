/*
 * A fragment that the preference center fills through its public properties before it is
 * displayed. showGroup decides, for each entry, which of the fixed-status label, the consent
 * toggle, the partners link and the sub-group list are visible. Toggle changes write the consent
 * of the group and of its sub-groups through the SDK, and an event is sent to the tracker. Keys
 * pressed on the toggle and the link, and callbacks from the sub-group adapter, are forwarded to
 * the preference center as numeric codes. The fragment remembers the control and the sub-group row
 * focused last, so restoreFocus can return there.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.consent.ConsentUpdater
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubGroupAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Right pane of the TV preference center: the entry selected in the group list. The alert entry
 * shows its title and text, the partners entry a link to the vendor list, a group its name,
 * description, consent toggle and sub-groups. RIGHT leads to the buttons, LEFT back to the list.
 */
internal class TvGroupDetailsFragment : Fragment(), SubGroupAdapter.SubGroupActionListener {

    /**
     * onCreateView reads this when the view is built, and refreshGroupDetails reads it again, so
     * it has to be set before either runs.
     */
    var groupDetails: JSONObject? = null
    var otEventListenerSetter: EventTracker? = null
    var actionListener: TvPreferenceCenterFragment? = null
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    var pcData: PcData? = null
    var uiProperty: IllustrationProperty? = null

    private var nameView: TextView? = null
    private var descriptionView: TextView? = null
    private var statusView: TextView? = null
    private var consentToggle: SwitchCompat? = null
    private var partnersLink: Button? = null
    private var subGroupList: RecyclerView? = null
    /**
     * This holds whichever of the toggle or link last gained focus, and restoreFocus falls back to
     * it.
     */
    private var lastFocused: View? = null
    /**
     * A value of -1 means no sub-group row is remembered; onItemChanged sets it and
     * refreshGroupDetails clears it.
     */
    private var lastSubGroupPosition = -1

    /**
     * This listener is attached only to the toggle and the partners link; sub-group rows reach the
     * same codes through the adapter's callbacks.
     */
    private val keyListener = View.OnKeyListener { v, keyCode, event ->
        when (ButtonHelper.mapKeyCode(keyCode, event)) {
            // Mapped code 21 is handled only on the partners link, where it sends 17; on the
            // toggle it returns false, so default handling applies.
            21 -> if (v.id == R.id.tv_partners_link) {
                actionListener?.handleKeyAction(17)
                true
            } else false
            // Code 22 takes the same path as navigation coming from a sub-group row.
            22 -> { onNavigate(22); true }
            24 -> { onBackPressed(); true }
            23 -> { actionListener?.navigationListener?.handleAction(23); true }
            else -> false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tv_group_details, container, false)
        nameView = view.findViewById(R.id.tv_group_name)
        descriptionView = view.findViewById(R.id.tv_group_description)
        statusView = view.findViewById(R.id.tv_group_status)
        consentToggle = view.findViewById(R.id.tv_group_consent)
        partnersLink = view.findViewById(R.id.tv_partners_link)
        // The layout manager is needed so that requestInitialFocus and restoreFocus can find rows
        // by position.
        subGroupList = view.findViewById<RecyclerView>(R.id.tv_subgroup_list).apply {
            layoutManager = LinearLayoutManager(context)
        }
        listOf(consentToggle, partnersLink).forEach { control ->
            control?.setOnKeyListener(keyListener)
            // Only focus gains are recorded, so lastFocused keeps the last control that held focus
            // after focus leaves the pane.
            control?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) lastFocused = v }
        }
        partnersLink?.setOnClickListener { actionListener?.handleKeyAction(17) }
        // The text colour comes from the description property and defaults to black; the
        // background defaults to white.
        val textColor = ColorHelper.parseColorOrDefault(Color.BLACK, uiProperty?.descriptionProperty?.textColor)
        listOf(nameView, descriptionView, statusView, consentToggle).forEach { it?.setTextColor(textColor) }
        view.setBackgroundColor(ColorHelper.parseColorOrDefault(Color.WHITE, uiProperty?.backgroundColor))
        showGroup(view)
        return view
    }

    /** Shows [groupDetails] again, after it was replaced. */
    fun refreshGroupDetails() {
        // The reset keeps restoreFocus from aiming at a row position that belonged to the previous
        // group.
        lastSubGroupPosition = -1
        // Before the view exists this does nothing; onCreateView will show the group when it runs.
        view?.let { showGroup(it) }
    }

    private fun showGroup(view: View) {
        val group = groupDetails ?: return
        nameView?.text = group.optString("groupName")
        descriptionView?.text = group.optString("groupDescription")
        // Everything is hidden first, so controls of a previously shown group do not stay visible
        // when the pane is reused.
        statusView?.visibility = View.GONE
        consentToggle?.visibility = View.GONE
        partnersLink?.visibility = View.GONE
        subGroupList?.visibility = View.GONE
        when {
            // An alert notice shows only its name and description.
            group.optBoolean("isAlertNotice") -> Unit
            group.optBoolean("IS_PARTNERS_LINK") -> partnersLink?.apply {
                // An empty groupName leaves the button's layout text in place.
                if (group.optString("groupName").isNotEmpty()) text = group.optString("groupName")
                visibility = View.VISIBLE
            }
            else -> showConsent(group)
        }
        view.invalidate()
    }

    private fun showConsent(group: JSONObject) {
        // Without the SDK, none of the status label, the toggle or the sub-groups is shown.
        val sdk = otPublishersHeadlessSDK ?: return
        val groupId = group.optString("groupId")
        val type = group.optString("type")
        // A consentToggleStatus of 2, or a fixed-status or no-toggle type, shows the fixed-status
        // label in place of the toggle.
        if (group.optInt("consentToggleStatus") == 2 || StringUtils.isFixedStatusType(type) || StringUtils.isNoToggleType(type)) {
            statusView?.text = pcData?.toggleLabels()?.fixedStatusLabel()?.text()
            statusView?.visibility = View.VISIBLE
        } else if (groupId.isNotEmpty()) {
            consentToggle?.apply {
                // The listener is cleared before isChecked is set, so showing the stored state
                // neither writes consent nor sends an event.
                setOnCheckedChangeListener(null)
                isChecked = sdk.getPurposeConsentLocal(groupId) == 1
                visibility = View.VISIBLE
                setOnCheckedChangeListener { _, isChecked -> onConsentChanged(group, isChecked) }
            }
        }
        // Sub-groups are listed even when the group's status is fixed, provided the array is
        // non-empty and PC data is present.
        val children = group.optJSONArray(CmpConfig.ConfigKeys.resolveKey("SubGroups", "children"))
        val data = pcData
        if (children != null && children.length() > 0 && data != null) {
            subGroupList?.adapter = SubGroupAdapter(children, requireActivity(), sdk, this, data)
            subGroupList?.visibility = View.VISIBLE
        }
    }

    /** The group and its sub-groups take the new state; the tracker hears of it. */
    private fun onConsentChanged(group: JSONObject, isChecked: Boolean) {
        val sdk = otPublishersHeadlessSDK ?: return
        val groupId = group.optString("groupId")
        // The group is updated first, then its children through ConsentUpdater, and finally the
        // adapter is refreshed so the rows show the new state.
        sdk.updatePurposeConsent(groupId, isChecked)
        val children = group.optJSONArray(CmpConfig.ConfigKeys.resolveKey("SubGroups", "children")) ?: JSONArray()
        if (children.length() > 0) {
            ConsentUpdater(requireContext()).updateSubGroupConsents(children, isChecked, false, sdk)
            subGroupList?.adapter?.notifyDataSetChanged()
        }
        val event = ConsentEvent(7)
        event.setEventGroupId(groupId)
        // The event status is 1 when the toggle is on and 0 when it is off.
        event.setEventStatus(if (isChecked) 1 else 0)
        otEventListenerSetter?.sendEvent(event)
    }

    /** Focus on the first control shown: the toggle, the link, the first sub-group, else the name. */
    fun requestInitialFocus() {
        // The order is toggle, then link, then sub-group row 0. Row 0 is null while it has not
        // been laid out, and in that case focus falls to the name.
        val first = listOf<View?>(consentToggle, partnersLink).firstOrNull { it?.visibility == View.VISIBLE }
            ?: subGroupList?.takeIf { it.visibility == View.VISIBLE }?.layoutManager?.findViewByPosition(0)
        if (first != null) {
            first.requestFocus()
        } else {
            // The name is made focusable here so that it can hold focus when no control is shown.
            nameView?.isFocusable = true
            nameView?.requestFocus()
        }
    }

    /** Focus back on the control focused last. */
    fun restoreFocus() {
        // A remembered sub-group row takes precedence over lastFocused; it is null when the list
        // is hidden or the row is not laid out.
        val row = lastSubGroupPosition.takeIf { it >= 0 && subGroupList?.visibility == View.VISIBLE }
            ?.let { subGroupList?.layoutManager?.findViewByPosition(it) }
        val target = row ?: lastFocused?.takeIf { it.visibility == View.VISIBLE }
        // When there is no target, or the target refuses focus, focus goes to the first visible
        // control instead.
        if (target?.requestFocus() != true) requestInitialFocus()
    }

    override fun onNavigate(position: Int) {
        actionListener?.handleKeyAction(position)
    }

    /**
     * Only the position is kept; isDpadUp and backFromDetails are ignored.
     */
    override fun onItemChanged(position: Int, isDpadUp: Boolean, backFromDetails: Boolean) {
        lastSubGroupPosition = position
    }

    /**
     * BACK from a sub-group row goes to the preference center as code 24, the same as BACK on the
     * toggle or link.
     */
    override fun onBackPressed() {
        actionListener?.handleKeyAction(24)
    }
}

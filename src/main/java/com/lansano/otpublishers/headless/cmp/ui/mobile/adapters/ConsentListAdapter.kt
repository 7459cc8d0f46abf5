/*
 * Binds each JSON group in data to a preference-center row with a name, a fixed-status label, a
 * consent toggle read from the SDK's local state, and taps that open PurposeDetailsFragment. A
 * toggle click stores the group's consent, pushes it to the children through ConsentUpdater and
 * sends a consent event. This adapter is the details fragment's event listener, so actions from
 * there come back through onAction to the PreferenceCenterFragment. DataHelper holds a PC JSON
 * that every opened details fragment receives; updatePcData must run first or the details get
 * null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.cmp.consent.ConsentUpdater
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PurposeDetailsFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The preference center's purpose list: one row per group with its name, a consent toggle
 * (or its fixed status) and an arrow; a tap opens the group's details.
 */
class ConsentListAdapter(
    val context: Context,
    private val sdk: OTPublishersHeadlessSDK,
    private val eventTracker: EventTracker?,
    private val preferenceCenter: PreferenceCenterFragment,
    private val otConfiguration: OTConfiguration?,
    var data: JSONArray,
    private val pcData: PcData,
) : RecyclerView.Adapter<ConsentListAdapter.Row>(), ActionListener {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.cmp_group_name)
        val status: TextView = view.findViewById(R.id.cmp_group_status)
        val toggle: SwitchCompat = view.findViewById(R.id.cmp_group_toggle)
        val arrow: ImageView = view.findViewById(R.id.cmp_group_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.ot_consent_list_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        // getJSONObject throws if this entry is not an object, so data must hold only group
        // objects.
        val group = data.getJSONObject(position)
        val groupId = group.optString("groupId")
        val type = group.optString("type")
        TextStyleHelper.setText(context, holder.name, group.optString("groupName"))
        // Fixed when consentToggleStatus is 2 or StringUtils treats the type as fixed-status; a
        // fixed group shows the status label and never a toggle.
        val fixed = group.optInt("consentToggleStatus", 0) == 2 || StringUtils.isFixedStatusType(type)
        // The toggle also hides for no-toggle types and for groups whose hasConsent is false; a
        // missing hasConsent counts as true.
        val noToggle = fixed || StringUtils.isNoToggleType(type) || !group.optBoolean("hasConsent", true)
        holder.status.visibility = if (fixed) View.VISIBLE else View.GONE
        // Set even when hidden; null when the toggle labels or their fixed text are null.
        holder.status.text = pcData.toggleLabels()?.fixedStatusLabel()?.text()
        holder.toggle.visibility = if (noToggle) View.GONE else View.VISIBLE
        holder.toggle.contentDescription = group.optString("groupName")
        // On only when the SDK's local value is 1; any other value leaves it off.
        holder.toggle.isChecked = sdk.getPurposeConsentLocal(groupId) == 1
        // The listener reads isChecked after the click has flipped it, so the new state is what
        // gets stored.
        holder.toggle.setOnClickListener { onToggle(group, holder.toggle.isChecked) }
        // adapterPosition is read at tap time, so it reflects moves since binding and can be
        // NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener { openDetails(group, holder.adapterPosition) }
        holder.arrow.setOnClickListener { openDetails(group, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = data.length()

    private fun onToggle(group: JSONObject, checked: Boolean) {
        val groupId = group.optString("groupId")
        // Parent first, then children in consent mode, so fixed children keep their state and each
        // other child's SDKs follow the parent.
        sdk.updatePurposeConsent(groupId, checked)
        group.optJSONArray("children")?.let { ConsentUpdater(context).updateSubGroupConsents(it, checked, false, sdk) }
        // Event type 7 carries the group id and status 1 for on or 0 for off.
        val event = ConsentEvent(7)
        event.setEventGroupId(groupId)
        event.setEventStatus(if (checked) 1 else 0)
        TextStyleHelper.sendEvent(event, eventTracker)
    }

    private fun openDetails(group: JSONObject, position: Int) {
        // Returns without opening anything when the fragment is detached and has no activity.
        val activity = preferenceCenter.activity as? FragmentActivity ?: return
        val details = PurposeDetailsFragment.newInstance(eventTracker, otConfiguration, pcData)
        // Keeps any arguments newInstance already set and adds the group JSON and its list
        // position.
        details.arguments = (details.arguments ?: Bundle()).apply {
            putString("SUBGROUP_ARRAY", group.toString())
            putInt("PARENT_POSITION", position)
        }
        // Reads the shared DataHelper value: whatever updatePcData last stored, or null.
        details.preferenceCenterJson = DataHelper.pcData
        details.setSdk(sdk)
        // Routes the details fragment's actions back to onAction here.
        details.setEventListener(this)
        FragmentUtils.showFragment(activity, details, "OT_PC_DETAILS")
    }

    /** 1 closes the preference center; 4 (back from the details) refreshes its list. */
    override fun onAction(type: Int) {
        // Other action types are ignored.
        when (type) {
            1 -> preferenceCenter.onNavigate(1)
            4 -> preferenceCenter.refreshPurposeList()
        }
    }

    /** The PC data the rows and the details they open read. */
    object DataHelper {
        /**
         * One value shared by every adapter instance; nothing here clears it.
         */
        var pcData: JSONObject? = null

        @JvmStatic
        fun updatePcData(json: JSONObject) {
            pcData = json
        }
    }
}

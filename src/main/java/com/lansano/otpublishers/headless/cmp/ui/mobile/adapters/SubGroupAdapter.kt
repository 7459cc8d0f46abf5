/*
 * Shows a parent group's children as rows with a description and two switches whose states come
 * from the SDK's local consent and legitimate-interest values. A consent click stores the child's
 * consent, tells PurposeDetailsFragment, then checks whether any child is on and sets the parent
 * toggle from that. A legitimate-interest click stores and recomputes the same way, without the
 * fragment's sub-group update. The parent id is always read from the group JSON given at
 * construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PurposeDetailsFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The sub-groups of a purpose: name, description, consent and legitimate-interest toggles.
 * A change is stored, carried to the sub-group's SDKs, and the parent toggle follows: on while
 * any sub-group is on.
 */
class SubGroupAdapter(
    private val fragment: PurposeDetailsFragment,
    private val context: Context,
    val parentPosition: Int,
    val otConfiguration: OTConfiguration?,
    private val pcData: PcData,
    private val sdk: OTPublishersHeadlessSDK,
    private val group: JSONObject,
) : RecyclerView.Adapter<SubGroupAdapter.Row>() {
    /**
     * A group without children gives an empty array, so the list shows no rows instead of failing.
     */
    private val children: JSONArray = group.optJSONArray("children") ?: JSONArray()

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.cmp_sub_name)
        val description: TextView = view.findViewById(R.id.cmp_sub_desc)
        val consent: SwitchCompat = view.findViewById(R.id.cmp_sub_consent)
        val legInt: SwitchCompat = view.findViewById(R.id.cmp_sub_li)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.ot_sub_group_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val child = children.getJSONObject(position)
        val id = child.optString("groupId")
        holder.name.text = child.optString("groupName")
        TextStyleHelper.setText(context, holder.description, child.optString("description"))
        // Same fixed test as the preference-center list: status 2 or a fixed-status type hides the
        // consent switch.
        val fixed = child.optInt("consentToggleStatus", 0) == 2 || StringUtils.isFixedStatusType(child.optString("type"))
        // Also hidden when hasConsent is false; a missing hasConsent counts as true.
        holder.consent.visibility = if (fixed || !child.optBoolean("hasConsent", true)) View.GONE else View.VISIBLE
        // Set even when hidden; only a local value of 1 counts as on.
        holder.consent.isChecked = sdk.getPurposeConsentLocal(id) == 1
        holder.consent.setOnClickListener {
            sdk.updatePurposeConsent(id, holder.consent.isChecked)
            // Runs after the SDK update and before the parent state is recomputed.
            fragment.updateSubGroupConsent(id, holder.consent.isChecked)
            // With children A=1 and B=0, turning A off makes anyOn false and the parent goes off;
            // the last argument is false here and true for legitimate interest.
            fragment.setParentToggleState(group.optString("groupId"), anyOn { sdk.getPurposeConsentLocal(it) }, false)
        }
        // Shown only when the child has legitimate interest and pcData has IAB enabled.
        holder.legInt.visibility = if (child.optBoolean("hasLegitInterest", false) && pcData.isIabEnabled) View.VISIBLE else View.GONE
        holder.legInt.isChecked = sdk.getPurposeLegitInterestLocal(id) == 1
        holder.legInt.setOnClickListener {
            sdk.updatePurposeLegitInterest(id, holder.legInt.isChecked)
            fragment.setParentToggleState(group.optString("groupId"), anyOn { sdk.getPurposeLegitInterestLocal(it) }, true)
        }
    }

    /**
     * Scans every child, hidden or fixed ones included, and stops at the first status of 1; an
     * empty array yields false.
     */
    private fun anyOn(status: (String) -> Int): Boolean =
        (0 until children.length()).any { status(children.getJSONObject(it).optString("groupId")) == 1 }

    override fun getItemCount(): Int = children.length()
}

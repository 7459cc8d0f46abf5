/*
 * Shows one row per consent group from uiProperty, each with a title, a description, a consent
 * switch and a nested subgroup list. Binding turns the switch on only when purposesDataUtils
 * reports consent 1 for the group, then hands that state to a new SubGroupAdapter. A tap writes
 * the new state back through purposesDataUtils, sets the group's consentStatus and rebuilds the
 * subgroup list; switching off also opts out every topic and subgroup option. Group selection is
 * forwarded to the PreferencesFragment.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.UI.DataModels.ConsentGroupModel
import com.lansano.otpublishers.headless.UI.DataModels.SubGroupModel
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.UIProperty.UIProperty
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferencesFragment

class ConsentPreferencesAdapter(
    val ctx: Context,
    uiProperty: UIProperty?,
    val interactionListener: PreferencesFragment,
    val purposesDataUtils: PurposesDataUtils
): RecyclerView.Adapter<RecyclerView.ViewHolder>() , ActionListener {

    /**
     * Name and description of the most recently bound group that had non-empty values;
     * setSubGroupAdapter passes them to each SubGroupAdapter, using an empty string for null.
     */
    var parentName: String? = null
    var parentDescription: String? = null

    val titleTextColor = "#00ff00"

    /**
     * Null when uiProperty or its consent groups are null, in which case the list has no rows.
     */
    val groups: ArrayList<ConsentGroupModel>? = uiProperty?.consentGroups

    /**
     * Each ID must exist in the consentPreferenceItem layout, because assigning a missing view to
     * these non-null properties throws when the holder is created.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.titleText)
        val descriptionView: TextView = itemView.findViewById(ViewIds.descriptionText)
        val toggleSwitch: SwitchCompat = itemView.findViewById(ViewIds.consentToggle)
        val vendorRecycler: RecyclerView = itemView.findViewById(ViewIds.vendorList)
        val subgroupRecycler: RecyclerView = itemView.findViewById(ViewIds.subGroupList)
        val dividerLine: View = itemView.findViewById(ViewIds.divider)
    }

    private fun bindItem(holder: ItemViewHolder) {
        val position = holder.adapterPosition
        val group: ConsentGroupModel? = groups?.get(position) ?: null
        var toggleStatus = false

        holder.subgroupRecycler.layoutManager = LinearLayoutManager(holder.subgroupRecycler.context, LinearLayoutManager.VERTICAL, false).apply {
            initialPrefetchItemCount = group?.getTopicList()?.size ?: 0
        }
        holder.vendorRecycler.layoutManager = LinearLayoutManager(holder.vendorRecycler.context, LinearLayoutManager.VERTICAL, false).apply {
            initialPrefetchItemCount = group?.getSubGroupList()?.size ?: 0
        }

        if (!StringUtils.isNullOrEmpty(group?.getName()))
            parentName = group?.getName()
        if (!StringUtils.isNullOrEmpty(group?.getDescription()))
            parentDescription = group?.getDescription()

        OTLogger.d(
            "OTConsentPreferencesAdapter",
            "error in setting subgroup consent parent ${group?.getSubGroupList()?.size }"
        )

        group?.getGroupId()?.let {
            // The switch stays off when the group or its ID is null, and any consent value other
            // than 1, such as 0, also leaves it off.
            toggleStatus = purposesDataUtils.getPurposeConsent(it) == 1
        }
        holder.toggleSwitch.isChecked = toggleStatus

        TextStyleHelper.setText(
            ctx,
            holder.titleView,
            parentName
        )

        TextStyleHelper.setText(
            ctx,
            holder.descriptionView,
            parentDescription
        )

        holder.descriptionView.setTextColor(Color.DKGRAY)
        holder.descriptionView.setTextColor(Color.DKGRAY)

        // Set toggle click listener
        holder.toggleSwitch.setOnClickListener {
            // The listener runs after the switch has flipped, so isChecked is already the new
            // state, and it is saved before the model and subgroup list are updated.
            group?.id?.let { purposesDataUtils.updatePurposeConsent(it, holder.toggleSwitch.isChecked) }
            if (holder.toggleSwitch.isChecked) {
                // position is the value captured when the row was bound, not the holder's position
                // at click time.
                groups?.get(position)?.consentStatus = "ACTIVE"
                group?.let { setSubGroupAdapter(holder, it, true) }
            } else {
                groups?.get(position)?.consentStatus = "OPT_OUT"
                if (group != null) {
                    setSubGroupAdapter(holder, group, false)
                    // Opting out of a group opts out every option below it
                    group.topics?.forEach { topic -> topic.options?.forEach { it.status = "OPT_OUT" } }
                    group.subGroups?.forEach { subGroup -> subGroup.options?.forEach { it.status = "OPT_OUT" } }
                }
            }
        }

        group?.let { setSubGroupAdapter(holder, it, holder.toggleSwitch.isChecked) }
    }

    /**
     * Builds a new SubGroupAdapter on each call so the nested rows follow isChecked; with no
     * subgroup list the adapter becomes null and the nested list shows nothing.
     */
    private fun setSubGroupAdapter(
        holder: ItemViewHolder,
        group: ConsentGroupModel,
        isChecked: Boolean
    ) {
        val subGroupList: ArrayList<SubGroupModel>? = group.subGroups
        val adapter = subGroupList?.let {
            SubGroupAdapter(
                ctx,
                it,
                parentName ?: "",
                parentDescription ?: "",
                titleTextColor,
                interactionListener,
                purposesDataUtils,
                isChecked
            )
        }
        holder.subgroupRecycler.adapter = adapter

    }
    override fun onGroupSelected(position: Int) {

        interactionListener?.onGroupSelected(position)
    }

    override fun getItemCount(): Int {
        return groups?.size ?: 0
    }

    /**
     * IDs are the positions, so an ID belongs to a slot rather than to a particular group.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        bindItem(holder as ItemViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params from the XML apply.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.consentPreferenceItem, parent, false)
        return ItemViewHolder(view)
    }

}

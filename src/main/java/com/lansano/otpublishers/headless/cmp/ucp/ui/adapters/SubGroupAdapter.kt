/*
 * Flattens the options of every sub-group into one row list and binds each option to the shared
 * TextRowsAdapter.Row layout. A switch shows the parent's checked state combined with the option's
 * status. A click writes the new status back into the option object and passes the consent to
 * PurposesDataUtils.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.DataModels.SubGroupModel
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferencesFragment
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.TextRowsAdapter

/**
 * The options of a UCP group's sub-groups, one row each; a switch is on while its parent is
 * and the option is active, and can be switched only while the parent is on.
 */
class SubGroupAdapter(
    val context: Context,
    subGroups: ArrayList<SubGroupModel>,
    val parentName: String,
    val parentDescription: String,
    private val titleColor: String,
    private val listener: PreferencesFragment,
    private val purposesDataUtils: PurposesDataUtils,
    private val isParentChecked: Boolean,
) : RecyclerView.Adapter<TextRowsAdapter.Row>() {
    /**
     * Pairs each option with its sub-group so a row can name both; a sub-group with null options
     * adds no rows, so sub-groups with 2 and 0 options give 2 rows.
     */
    private val options = subGroups.flatMap { s -> s.options?.map { s to it } ?: emptyList() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowsAdapter.Row =
        TextRowsAdapter.Row(LayoutInflater.from(parent.context).inflate(R.layout.ot_cmp_list_row, parent, false))

    override fun onBindViewHolder(holder: TextRowsAdapter.Row, position: Int) {
        val (subGroup, option) = options[position]
        holder.name.text = "${subGroup.name}: ${option.name}"
        // An unreadable titleColor falls back to dark grey.
        holder.name.setTextColor(ColorUtils.parseColor(Color.DKGRAY, titleColor))
        holder.switch.visibility = View.VISIBLE
        holder.switch.isEnabled = isParentChecked
        // Off whenever the parent is off, whatever status the option holds; on only for the exact
        // string ACTIVE.
        holder.switch.isChecked = isParentChecked && option.status == "ACTIVE"
        holder.switch.setOnClickListener {
            // Mutates the option model in place, so a later rebind shows the new state; any
            // unchecked switch is stored as OPT_OUT.
            option.status = if (holder.switch.isChecked) "ACTIVE" else "OPT_OUT"
            purposesDataUtils.updatePurposeConsent(option.id, holder.switch.isChecked)
        }
    }

    override fun getItemCount(): Int = options.size
}

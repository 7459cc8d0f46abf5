/*
 * Adapts a list of strings to the ot_cmp_list_row layout, and other screens reuse its Row type. A
 * tap callback and a toggle-state function are both optional. The switch is touched only when
 * toggle is given.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

/** Rows of one text each, optionally tappable or with a toggle (list screens, disclosures). */
class TextRowsAdapter(
    private val rows: List<String>,
    private val onTap: ((Int) -> Unit)? = null,
    private val textColor: Int = Color.DKGRAY,
    private val toggle: ((Int) -> Boolean)? = null,
    private val onToggle: ((Int, Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<TextRowsAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.cmp_row_name)
        val switch: SwitchCompat = view.findViewById(R.id.cmp_row_toggle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.ot_cmp_list_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.name.text = rows[position]
        holder.name.setTextColor(textColor)
        // Passes the position at tap time, which may differ from the bound position after list
        // changes.
        onTap?.let { tap -> holder.itemView.setOnClickListener { tap(holder.adapterPosition) } }
        // Without toggle, the switch keeps the layout's own visibility and onToggle is never
        // called.
        if (toggle != null) {
            holder.switch.visibility = View.VISIBLE
            // State is read by bound position; with a null onToggle a click changes only the
            // switch itself.
            holder.switch.isChecked = toggle.invoke(position)
            holder.switch.setOnClickListener { onToggle?.invoke(holder.adapterPosition, holder.switch.isChecked) }
        }
    }

    override fun getItemCount(): Int = rows.size
}

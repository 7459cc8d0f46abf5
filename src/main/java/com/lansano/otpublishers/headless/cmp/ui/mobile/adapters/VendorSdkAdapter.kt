/*
 * Builds a fixed row list once at construction: description, then a bold header, then SDK names.
 * Each row pairs a text with a header flag and is bound into the purposeItem layout's text view.
 * An empty description or header adds no row, so no description, a header and 2 SDKs give 3 rows
 * with the first one bold.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import org.json.JSONArray

/** The vendor's description, then the SDK header, then one row per SDK name. */
class VendorSdkAdapter(
    val context: Context,
    sdks: JSONArray,
    private val textColor: String,
    val uiProperty: VendorUiProperty?,
    val otConfiguration: OTConfiguration?,
    header: String?,
    val vendorUiProperty: VendorUiProperty,
    description: String?,
) : RecyclerView.Adapter<VendorSdkAdapter.Row>() {
    private val rows = ArrayList<Pair<String, Boolean>>()

    init {
        if (!description.isNullOrEmpty()) rows.add(description to false)
        if (!header.isNullOrEmpty()) rows.add(header to true)
        // Takes an entry's Name when it is a JSON object, else the entry as a string; an object
        // without Name gives an empty string.
        for (i in 0 until sdks.length()) rows.add((sdks.optJSONObject(i)?.optString("Name") ?: sdks.optString(i)) to false)
    }

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(LayoutIds.purposeItem, parent, false).findViewById(ViewIds.purposeItemText))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val (text, isHeader) = rows[position]
        holder.text.text = text
        /**
         * Parsed on each bind; an unreadable textColor shows black.
         */
        holder.text.setTextColor(ColorUtils.parseColor(Color.BLACK, textColor))
        /**
         * Set on every bind, so a recycled header view returns to normal weight.
         */
        holder.text.setTypeface(holder.text.typeface, if (isHeader) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun getItemCount(): Int = rows.size
}

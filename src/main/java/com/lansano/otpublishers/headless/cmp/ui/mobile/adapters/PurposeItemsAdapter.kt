/*
 * Shows each JSON object of a purposes array as one text row in a RecyclerView, using its "name"
 * value plus, when a counts object maps its "id" to a count, that count and a suffix.
 * onCreateViewHolder inflates a row holding one TextView, and onBindViewHolder hands it to
 * bindItem. bindItem sets the text and then the color of the text and its compound drawables, and
 * finally applies any font size, style and typeface from the optional VendorUiProperty. Any
 * exception during binding is logged, and the row keeps whatever was already set. The row count is
 * the array length.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorUiProperty
import com.lansano.otpublishers.headless.ViewIds

import org.json.JSONArray
import org.json.JSONObject

class PurposeItemsAdapter(val purposes: JSONArray,
                          val textColor: String,
                          val uiProperty: VendorUiProperty?,
                          val otConfig: OTConfiguration?,
                          val counts: JSONObject?,
                          val countSuffix: String?) :
    RecyclerView.Adapter<PurposeItemsAdapter.PurposeItemViewHolder>() {
    /**
     * Because this is fixed to "iab", bindItem always reads the "name" key; the "Name" key is
     * chosen only for "general", case-insensitively.
     */
    val vendorMode = "iab"

    class PurposeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.purposeItemText)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.purposeItem, parent, false)
        return PurposeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PurposeItemViewHolder, position: Int) {
        bindItem(holder)
    }

    fun bindItem(holder: PurposeItemViewHolder) {
        // Each bound holder is excluded from recycling, so a row's holder is not handed to another
        // position.
        holder.setIsRecyclable(false)
        try {
            val jsonKey = if (vendorMode.equals("general", true)) "Name" else "name"
            holder.textView.text = getItemText(holder, jsonKey)
            // Color.parseColor throws on a malformed color string; the catch below then logs it,
            // and the text set just above stays without color or style.
            holder.textView.setTextColor(Color.parseColor(textColor))
            CompoundDrawableTinter.setDrawableColor(holder.textView, textColor)
            uiProperty?.run {
                applyTextStyle(holder)
            }
        } catch (e: Exception) {
            OTLogger.h(
                "OneTrust",
                "error while rendering purpose items in Vendor detail screen ${e.message}"
            )
        }
    }

    // Appends the item's count, when one is given, to its name.
    fun getItemText(holder: PurposeItemViewHolder, jsonKey: String): String {
        // The item is picked by holder.adapterPosition rather than the bind position; the same index is used
        // for the count lookup below.
        var itemText = purposes.getJSONObject(holder.adapterPosition).getString(jsonKey)
        // For example, counts {"3":"12"}, id "3", name "Ads" and suffix "vendors" give "Ads (12
        // vendors)". A count of "0" is still appended because it meets DEFAULT_VALUE, and a
        // negative count is not.
        counts?.let {
            // getString throws JSONException when the object has no "id"; bindItem catches it.
            val purposeId = purposes.getJSONObject(holder.adapterPosition).getString("id")
            val optString = counts.optString(purposeId)
            // A count that is not an integer makes toInt throw NumberFormatException, which
            // bindItem catches, so the row keeps no text from this call.
            if (!StringUtils.isNullOrEmpty(optString)
                && optString.toInt() >= DEFAULT_VALUE
            ) {
                itemText = "$itemText ($optString $countSuffix)"
            }
        }
        return itemText
    }

    /**
     * Steps run in order: size, then text style, then typeface. An exception in an earlier step,
     * caught in bindItem, skips the later ones.
     */
    fun applyTextStyle(holder: PurposeItemViewHolder) {
        uiProperty?.textProperty?.run {
            fontProperty?.run {
                textSize?.let {
                    if (!StringUtils.isNullOrEmpty(it)) {
                        // The string is parsed as a float, and TextView.setTextSize(float) treats
                        // it as sp.
                        holder.textView.textSize = it.toFloat()
                    }
                }
            }
        }
        uiProperty?.textProperty?.apply {
            textStyle?.run {
                if (!StringUtils.isNullOrEmpty(this)) {
                    TextStyleHelper.setTextStyle(
                        holder.textView,
                        this
                    )
                }
            }
        }
        uiProperty?.textProperty?.run {
            fontProperty?.apply {
                val textView = holder.textView
                // A typeface found in the configuration's map under fontFileName takes priority.
                // Otherwise fontStyle is resolved to a style and applied with fontFamily, or
                // through TypefaceHelper when no family is given.
                val typeface: Typeface? = otConfig?.let {
                    if (!StringUtils.isNullOrEmpty(fontFileName)) otConfig.getOtTypeFaceMap(
                        fontFileName
                    ) else null
                }
                if (typeface != null) {
                    textView.typeface = typeface
                } else {
                    val fontFormat = FontProperty.resolveTypefaceStyle(textView, fontStyle)
                    if (!StringUtils.isNullOrEmpty(fontFamily)) {
                        textView.typeface = Typeface.create(fontFamily, fontFormat)
                    } else {
                        TypefaceHelper.applyTypefaceStyle(
                            textView,
                            fontFormat
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return purposes.length()
    }

    object CompoundDrawableTinter {
        // Tints every compound drawable of the view with the given color.
        @JvmStatic
        fun setDrawableColor(view: TextView, color: String) {
            // The relative array holds the start, top, end and bottom drawables, and absent ones
            // are null and skipped.
            val compoundDrawables: Array<Drawable?> = view.compoundDrawablesRelative
            for (drawable in compoundDrawables) {
                drawable?.colorFilter =
                    PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    companion object {
        /**
         * The lowest count still appended to an item's name.
         */
        const val DEFAULT_VALUE = 0
    }
}

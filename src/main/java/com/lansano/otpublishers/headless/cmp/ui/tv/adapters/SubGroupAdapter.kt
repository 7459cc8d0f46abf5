/*
 * Lists the sub-groups of a JSONArray as TV rows that show a name, either a consent status or a
 * fixed-status label, and an arrow, colored from PcData styles. Binding reads each row's local
 * purpose consent from the SDK, applies colors through SubGroupStyle.applyColors and installs a
 * focus listener, a key listener and an accessibility delegate. Key presses and accessibility
 * clicks go either to openDetailsDialog, which shows one TvDetailsFragment tagged OT_PC_DETAILS,
 * or to the SubGroupActionListener. That listener must also be a Fragment, because the constructor
 * casts it, and the key handler casts it back.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.RtlUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.Helper.ViewFocusHelper
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvDetailsFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * focusPosition -1 means no id was given; any other value is used directly as the view id that
 * rows come after in accessibility traversal.
 */
internal class SubGroupAdapter(
    private val subGroups: JSONArray,
    private val context: Context,
    private val sdk: OTPublishersHeadlessSDK,
    actionListener: SubGroupActionListener,
    private val pcData: PcData,
    private val focusPosition: Int = -1

) : RecyclerView.Adapter<SubGroupAdapter.SubGroupViewHolder>() {

    private val logTag = "OTPCSubGroupTVAdapter"
    /**
     * Throws ClassCastException while the adapter is being built if actionListener is not a
     * Fragment.
     */
    private val listenerFragment = (actionListener as Fragment)

    interface SubGroupActionListener {
        fun onNavigate(position: Int)
        fun onItemChanged(position: Int, isDpadUp: Boolean, backFromDetails: Boolean)
        fun onBackPressed()
    }

    internal class SubGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(ViewIds.itemName)

         val consentText: TextView = itemView.findViewById(ViewIds.consentLabel)

        val statusText: TextView = itemView.findViewById(ViewIds.consentStatus)

        val arrowIcon: ImageView = itemView.findViewById(ViewIds.itemArrow)

        val container: LinearLayout = itemView.findViewById(ViewIds.itemContainer)

    }

    /**
     * JSON errors are logged inside the try, but setupAccessibility runs after it, so key and
     * accessibility handling is installed even when the row failed to bind.
     */
    private fun bindSubGroup(holder: SubGroupViewHolder, position: Int) {

        try {
           val type = subGroups.getJSONObject(holder.adapterPosition).optString("type")
            val consentOptions = subGroups.getJSONObject(holder.adapterPosition).optInt("consentToggleStatus")

            // optInt yields 0 for a missing consentToggleStatus. A status of 2, or a fixed-status
            // or no-toggle type, shows the fixed label and hides the status text. For example,
            // status 0 with an ordinary type shows the status text instead.
            when {
                consentOptions == 2 || StringUtils.isFixedStatusType(type) || StringUtils.isNoToggleType(type) -> {
                   holder.consentText.visibility = View.VISIBLE
                    holder.consentText.text = pcData.toggleLabels()?.fixedStatusLabel()?.text()
                   holder.statusText.visibility = View.GONE
                }
                else -> {
                    holder.consentText.visibility = View.GONE
                   holder.statusText.visibility = View.VISIBLE
                }

            }

            val group = subGroups.getJSONObject(holder.adapterPosition)
            ButtonHelper.setItemText(
                context,
                holder.nameText,
                group.optString("groupName"),
                RtlUtils.isRtl(context)
            )
           // The arrow is shown on every row, whatever the branch above chose.
           holder.arrowIcon.visibility = View.VISIBLE
            // This lookup uses the bind position while the rest uses holder.adapterPosition; the two are equal
            // only when the holder is freshly bound.
            holder.statusText.text = if (sdk.getPurposeConsentLocal(subGroups.getJSONObject(position).optString("groupId", "")) == 1) {
                // Missing toggle labels leave the status text empty.
                pcData.toggleLabels()?.activeText() ?: ""
            } else  pcData.toggleLabels()?.inactiveText() ?: ""

            // A null or empty style background becomes white, and getLighterColor derives the
            // row's resting background from it.
            val itemBackgroundColor = pcData.styles().backgroundColor().let { color ->
                if (color.isNullOrEmpty()) "#FFFFFF" else color
            }
            val defaultBackgroundColor: String = ButtonHelper.getLighterColor(itemBackgroundColor)

            // The item text color, or #E8E8E8 when it is null or empty, becomes the text color
            // passed to applyColors below. For example, a textColor of "" gives "#E8E8E8".
            val focusBackgroundColor =  pcData.styles().itemStyle().textColor().let { color ->
                    if (color.isNullOrEmpty()) "#E8E8E8" else pcData.styles().itemStyle().textColor()
                }?: "#E8E8E8"

            SubGroupStyle.applyColors(
                holder,
                focusBackgroundColor,
                defaultBackgroundColor
            )

            // The listener gets the same two colors, so losing focus restores exactly what the
            // bind applied.
            holder.itemView.onFocusChangeListener =
                SubGroupFocusListener(
                    holder,
                    this,
                    focusBackgroundColor,
                    defaultBackgroundColor
                )

        } catch (e: JSONException) {
            OTLogger.h(logTag, "Error while rendering subgroup ${e.message}")
        }
        setupAccessibility(holder)
    }



    /**
     * Traversal order and the last-row focus rules are set only when accessibility is on. The last
     * row points its down and forward focus at its own id, so it keeps focus, while other rows get
     * NO_ID for the down direction. The key listener and the delegate are installed in every case.
     */
    private fun setupAccessibility(holder: SubGroupViewHolder) {
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            ViewFocusHelper.setTraversalAfter(
                holder.itemView,
                if (focusPosition == -1) ViewIds.subGroupListAnchor else focusPosition
            )
            ViewFocusHelper.setTraversalBefore(
                holder.itemView,
                ViewIds.subGroupListEnd
            )
            if (holder.adapterPosition == subGroups.length() - 1) {
                holder.itemView.nextFocusDownId = holder.itemView.id
                holder.itemView.nextFocusForwardId = holder.itemView.id
            } else {
                holder.itemView.nextFocusDownId = View.NO_ID
            }
        }

        holder.itemView.setOnKeyListener(SubGroupKeyListener(holder, this))

        // Adds a click action to the node and sends that click to openDetailsDialog; all other
        // actions get default handling.
        holder.itemView.accessibilityDelegate  = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    openDetailsDialog(holder)
                    return true
                }
                return super.performAccessibilityAction(host, action, args)

            }
        }
    }

   /**
    * Returns true both when it shows a new dialog and when one tagged OT_PC_DETAILS is already
    * added, in which case nothing is shown. It returns false only when something throws, such as a
    * context that is not a FragmentActivity or a JSON error for the row. The fragment is given its
    * data, prepared and given the group and SDK, all before show is called.
    */
   fun openDetailsDialog(holder: SubGroupViewHolder): Boolean {
       return try {
           val fragmentManager = (context as FragmentActivity).supportFragmentManager
           val existingDetails = fragmentManager.findFragmentByTag("OT_PC_DETAILS")

           // Details are only opened when no fragment tagged OT_PC_DETAILS is added, which
           // blocks stacking a second dialog.
           if (existingDetails?.isAdded != true) {
               val detailsFragment = TvDetailsFragment().apply {
                   setPcData(pcData)
                   prepare()
                   val group: JSONObject = subGroups.getJSONObject(holder.adapterPosition)
                   setGroup(group)
                   setSdk(sdk)
                   show(fragmentManager, "OT_PC_DETAILS")
               }

               // Calls handleResume on the first ON_RESUME only, because the observer removes
               // itself right after.
               detailsFragment.lifecycle.addObserver(object : LifecycleEventObserver {
                   override fun onStateChanged(lifecycleOwner: LifecycleOwner, activityEvent: Lifecycle.Event) {
                       if (activityEvent == Lifecycle.Event.ON_RESUME) {
                           detailsFragment.handleResume()
                           detailsFragment.lifecycle.removeObserver(this,)
                       }

                   }
               })
               detailsFragment.setDismissListener(object:TvDetailsFragment.DialogDismissListener{

               })
           }
           true
       } catch (e: Exception) {
           OTLogger.h(logTag, "Error in navigating to subgroups : ${e.message}")
           false
       }
    }

    /**
     * One row per sub-group entry.
     */
    override fun getItemCount(): Int = subGroups.length()

   override fun onBindViewHolder(holder: SubGroupViewHolder, position: Int) {
        bindSubGroup(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubGroupViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.subGroupItem, parent, false)
        return SubGroupViewHolder(view)
    }

    /**
     * Holds the shared coloring routine used both for binding and for focus changes.
     */
    internal abstract class SubGroupStyle {

        companion object {
            @JvmStatic
            fun applyColors(
                holder: SubGroupViewHolder,
                textColor: String?,
                bgColor: String?
            ) {
                with(holder) {
                    // Every color falls back to gray when it is null or cannot be parsed.
                    container.setBackgroundColor(ColorUtils.parseColorOrDefault(Color.GRAY, bgColor))
                    nameText.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, textColor))
                    statusText.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, textColor))
                    consentText.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, textColor))
                    arrowIcon.drawable.setTint(ColorUtils.parseColorOrDefault(Color.GRAY, textColor))
                }
            }
        }
    }

    /**
     * Companion holding the focus and key routines the row listeners call, with the adapter passed
     * in as `self`.
     */
    companion object {
        private const val DEFAULT_POSITION = 0

        @JvmStatic
        fun applySubGroupFocus(
            holder: SubGroupViewHolder,
            self: SubGroupAdapter,
            color: String?,
            bgColor: String,
            v: View?,
            focus: Boolean,
        ) {

            // Gaining focus ignores the passed colors and uses the focus style from uiConfig.
            // Losing focus restores the passed colors, with a null text color becoming #E8E8E8.
            if (focus) {
                // A missing focus color falls back to the applyColors default.
                val focusColor: String? = self.pcData.uiConfig.itemFocusStyle.textColor
                val focusBgColor: String? = self.pcData.uiConfig.itemFocusStyle.backgroundColor
                SubGroupStyle.applyColors(holder, focusColor, focusBgColor)
           } else {

               SubGroupStyle.applyColors(
                    holder,
                    color ?: "#E8E8E8",
                    bgColor
                )
            }
        }

        // Key codes are the values returned by ButtonHelper.mapKeyCode.
        @JvmStatic
        fun handleSubGroupKey(
            holder: SubGroupViewHolder,
            self: SubGroupAdapter,
            v: View,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            // Code 26 is consumed only on the last row, where it keeps focus; on other rows no
            // later branch matches it, so it returns false. Code 22 calls onNavigate(22) and is
            // consumed.
            if (ButtonHelper.mapKeyCode(keyCode, event!!) == 26 && (holder.adapterPosition == self.subGroups.length() - 1)) {
                holder.itemView.requestFocus()
                return true
            } else if (ButtonHelper.mapKeyCode(keyCode, event) == 22) {
                (self.listenerFragment as SubGroupActionListener).onNavigate(22)
                return true
            } else if (ButtonHelper.mapKeyCode(keyCode, event) == 21) {
                // Code 21 is consumed only when openDetailsDialog returns true. When it fails, the
                // key falls through to return false.
                if (self.openDetailsDialog(holder)) return true;
            } else if (ButtonHelper.mapKeyCode(keyCode, event) == 24 || ButtonHelper.mapKeyCode(
                    keyCode,
                    event
                ) == 23
            ) {
                (self.listenerFragment as SubGroupActionListener).onBackPressed()
            }
            // Codes 24 and 23 call onBackPressed but still return false, as does any unmatched
            // key.
            return false

        }
    }
}

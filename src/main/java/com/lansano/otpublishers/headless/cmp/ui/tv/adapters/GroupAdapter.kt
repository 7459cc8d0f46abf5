/*
 * Shows a JSONArray of group objects as focusable TV list rows, colored from the MenuProperty of
 * the given IllustrationProperty, and reports group choices to the TvPreferenceCenterFragment
 * listener. Binding sets each row's colors, name, content description and up-focus target, then
 * attaches a focus listener and a key listener built from this adapter, the row and its group. The
 * companion functions take the adapter as `self`, so those listener objects can reach its private
 * members. selectedPosition is shared state: key handling writes it and the listener's
 * focusedItemIndex, and onViewAttachedToWindow gives focus to the row at that index. Focus gain
 * goes through selectGroup, which either posts a delayed re-scroll or tells the listener at once.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.RtlUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.ViewFocusHelper
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class GroupAdapter(
    private val context: FragmentActivity,
    private val groupMap: JSONArray,
    private val listener: TvPreferenceCenterFragment,
    private val uiProperty: IllustrationProperty,
    private val hideTopFocus: Boolean
) :
    RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {

    /**
     * Index of the row that takes focus when its view is attached; starts at 0 and is changed by
     * handleKeyEvent and setSelectedPosition.
     */
    internal var selectedPosition: Int = 0

    /**
     * Reads the holder's adapterPosition, not the bind position. A JSONException or a
     * StringIndexOutOfBoundsException is logged and stops the bind, which can leave the row only
     * partly set up.
     */
    private fun GroupViewHolder.bindHolder() {
        try {
            val menuProperty: MenuProperty = uiProperty.menuProperty

            val position = this.adapterPosition
            this.itemView.isFocusable = true
            val group: JSONObject = groupMap.getJSONObject(position)

            this.nameText.setTextColor(Color.parseColor(menuProperty.textColor))
            this.container.setBackgroundColor(Color.parseColor(menuProperty.backgroundColor))

            // Cleared first, so a recycled row shows none of the previous group's name before
            // applyText sets the new one.
            nameText.text = ""
            val groupName = group.optString("groupName", "")

            TextStyleHelper.applyText(this.container.context, nameText, groupName)
            // An empty name gets a zero-width space as its description. A non-empty name resets it
            // to null, so a recycled row does not keep that placeholder.
            if (groupName.isEmpty()) {
                this.itemView.contentDescription = "\u200B"
            } else {
                this.itemView.contentDescription = null
            }

            if (RtlUtils.isRtl(this.container.context)) {
                nameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }

            // Both listeners are rebuilt on every bind because they capture this row's group
            // object and holder.
            this.itemView.onFocusChangeListener = ItemFocusListener(this, this@GroupAdapter, group, menuProperty)
            this.itemView.setOnKeyListener(ItemKeyListener(this@GroupAdapter, this, menuProperty))
            applyAccessibilityFocus(this)


        } catch (e: JSONException) {
            OTLogger.h("OneTrust", "TV PC: error in rendering groups ${e.message}")
        } catch (e: StringIndexOutOfBoundsException) {
            OTLogger.h("OneTrust", "TV PC: error in rendering groups due to corrupted data,  $e")
        }
    }



    internal class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(ViewIds.itemName)

        val container: LinearLayout = itemView.findViewById(ViewIds.itemContainer)

    }

    /**
     * One row per entry of groupMap, so an empty array shows no rows.
     */
    override fun getItemCount(): Int = groupMap.length()

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bindHolder()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.groupItem, parent, false)
        return GroupViewHolder(view)
    }

    /**
     * With an accessibility manager present, the listener is reached only through a posted
     * RescrollRunnable, and nothing is posted for position -1, the position of a holder no longer
     * in the adapter. Without one, the listener is told at once.
     */
    private fun selectGroup(holder: GroupViewHolder, position: Int, group: JSONObject) {

        if (AccessibilityUtils.getAccessibilityManager(context) != null) {
            if (position != -1) {
                holder.itemView.post(RescrollRunnable(holder, this, position, group))
            }
        } else {

            listener.showGroupDetailsAndFocus(group, position)
        }
    }

    /**
     * Puts focus back on the selected row whenever that row is reattached, for example after it
     * scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: GroupViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.requestFocus()
        }
    }

    /**
     * When the row still sits in a RecyclerView, the list smooth-scrolls to the position and a
     * ScrollRunnable runs 50 ms later. Otherwise, for example when the parent is null, the
     * listener is told directly.
     */
    private fun scrollToGroup(holder: GroupViewHolder, parent: ViewParent?, position: Int, group: JSONObject) {
        if (parent is RecyclerView) {
            parent.smoothScrollToPosition(position)
            holder.itemView.postDelayed(
                ScrollRunnable(
                    this,
                    group,
                    position), 50
            )
        } else {
            listener.showGroupDetailsAndFocus(group, position)
        }
    }

    /**
     * Sets traversal after the list anchor only when accessibility is on. Up-focus handling always
     * runs: the first row points up to the fallback id when hideTopFocus is set and to the top
     * target otherwise, and every other row gets NO_ID, so the default focus search applies.
     */
    private fun applyAccessibilityFocus(
        holder: GroupViewHolder,
    ) {
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            holder.itemView.let {
                ViewFocusHelper.setTraversalAfter(
                    it,
                    ViewIds.groupListAnchor
                )
            }
        }

        if (holder.adapterPosition == 0) {
            if (hideTopFocus) {
                holder.itemView.nextFocusUpId = ViewIds.topFocusFallback
                return
            }
            holder.itemView.nextFocusUpId = ViewIds.topFocusTarget
        } else {
            holder.itemView.nextFocusUpId = View.NO_ID
        }
    }



    /**
     * Has the same effect as writing the internal selectedPosition property directly.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

   companion object {
        @JvmStatic
        fun rescrollToGroup(
            holder: GroupViewHolder,
            self: GroupAdapter,
            position: Int,
            group: JSONObject
        ) {
            // The posted call can run after the row is detached. In that case nothing happens and
            // the listener is not told.
            if (holder.itemView.isAttachedToWindow) {
                self.scrollToGroup(holder, holder.itemView.parent, position, group)
            }
        }

        @JvmStatic
       fun applyFocusStyle(
            holder: GroupViewHolder,
            self: GroupAdapter,
            group: JSONObject,
            menuProperty: MenuProperty,
            v: View,
            focus: Boolean,
        ) {
           // Gaining focus selects the group first and then applies the focused colors. Losing
           // focus restores the base colors also used in bindHolder.
           if (focus) {
               self.selectGroup(holder, holder.adapterPosition, group)
               holder.container.setBackgroundColor(Color.parseColor(menuProperty.focusedBackgroundColor))
               holder.nameText.setTextColor(Color.parseColor(menuProperty.focusedTextColor))
           } else {
               holder.container.setBackgroundColor(Color.parseColor(menuProperty.backgroundColor))
               holder.nameText.setTextColor(Color.parseColor(menuProperty.textColor))
           }
        }

        @JvmStatic
        fun notifyGroupSelected(
            self: GroupAdapter,
            group: JSONObject,
            position: Int

        ) {
            // Passes the group and its position unchanged to the fragment listener.
            self.listener.showGroupDetailsAndFocus(
                group,
                position
            )
        }

       // Key codes are the values returned by ButtonHelper.mapKeyCode.
       @JvmStatic
       fun handleKeyEvent(

           self: GroupAdapter,
           holder: GroupViewHolder,
           menuProperty: MenuProperty,
           v: View?,
           keyCode: Int,
           event: KeyEvent?
       ): Boolean {

           // Code 22 records the row: adapterPosition 3 sets selectedPosition and the listener's
           // focusedItemIndex to 3, paints the selected colors and consumes the key. Code 24
           // refreshes the listener's list adapter but is not consumed, so the later checks still
           // run.
           if (ButtonHelper.mapKeyCode(keyCode, event!!) == 22) {

               self.selectedPosition = holder.adapterPosition
               self.listener.focusedItemIndex = self.selectedPosition

               holder.container.setBackgroundColor(Color.parseColor(menuProperty.selectedBackgroundColor))
               holder.nameText.setTextColor(Color.parseColor(menuProperty.selectedTextColor))
               return true

           }
           if (ButtonHelper.mapKeyCode(keyCode, event) == 24) {
               self.listener.listAdapter?.notifyDataSetChanged()
           }

           // Code 23 is always consumed, even when navigationListener is null and nothing handles
           // it.
           if (ButtonHelper.mapKeyCode(keyCode, event) == 23) {
               self.listener.navigationListener?.handleAction(23)
               return true

           }

           // On the first row, code 25 keeps focus there only when top focus is not hidden. When
           // it is hidden, the key is not consumed and focus can move on.
           if (holder.adapterPosition == 0 && ButtonHelper.mapKeyCode(keyCode, event) == 25) {
               if (!self.hideTopFocus) {
                   holder.itemView.requestFocus()
                   return true
               }
           }

           // On the last row, code 26 keeps focus in place. Any other key or row returns false, so
           // default handling goes on.
           if (holder.adapterPosition == self.groupMap.length() - 1) {
               if (ButtonHelper.mapKeyCode(keyCode, event) == 26) {
                   holder.itemView.requestFocus()
                   return true
               }

           }
           return false
       }


    }
}

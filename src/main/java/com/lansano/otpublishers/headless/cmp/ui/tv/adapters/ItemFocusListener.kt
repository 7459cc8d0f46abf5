/*
 * Forwards each focus change of a TV group row to GroupAdapter.applyFocusStyle, along with the
 * holder, adapter, group JSON and menu property captured at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import org.json.JSONObject

internal class ItemFocusListener(
    private val holder: GroupAdapter.GroupViewHolder,
    private val adapter: GroupAdapter,
    private val group: JSONObject,
    private val menuProperty: MenuProperty,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        GroupAdapter.applyFocusStyle(holder, adapter, group, menuProperty, v, hasFocus)
    }
}

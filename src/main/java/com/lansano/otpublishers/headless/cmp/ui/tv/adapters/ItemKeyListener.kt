/*
 * Forwards each key event on a TV group row to GroupAdapter.handleKeyEvent; the returned Boolean
 * tells the view whether the key was consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty

internal class ItemKeyListener(
    private val adapter: GroupAdapter,
    private val holder: GroupAdapter.GroupViewHolder,
    private val menuProperty: MenuProperty,
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        GroupAdapter.handleKeyEvent(adapter, holder, menuProperty, v, keyCode, event)
}

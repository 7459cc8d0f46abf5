/*
 * Focus listener for one sub-group row; each focus change goes to
 * SubGroupAdapter.applySubGroupFocus, together with the row's holder, the adapter and both
 * colours.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View

internal class SubGroupFocusListener(
    private val holder: SubGroupAdapter.SubGroupViewHolder,
    private val adapter: SubGroupAdapter,
    private val color: String?,
    private val backgroundColor: String,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        SubGroupAdapter.applySubGroupFocus(holder, adapter, color, backgroundColor, v, hasFocus)
    }
}

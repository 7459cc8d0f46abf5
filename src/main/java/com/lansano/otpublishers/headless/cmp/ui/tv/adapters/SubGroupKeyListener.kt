/*
 * Key listener for one sub-group row; each key goes to SubGroupAdapter.handleSubGroupKey, and its
 * result decides whether the event is consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.KeyEvent
import android.view.View

internal class SubGroupKeyListener(
    private val holder: SubGroupAdapter.SubGroupViewHolder,
    private val adapter: SubGroupAdapter,
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        SubGroupAdapter.handleSubGroupKey(holder, adapter, v, keyCode, event)
}

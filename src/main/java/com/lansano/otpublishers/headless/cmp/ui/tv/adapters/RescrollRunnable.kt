/*
 * When run, calls GroupAdapter.rescrollToGroup with the holder, adapter, position and group
 * captured at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import org.json.JSONObject

internal class RescrollRunnable(
    private val holder: GroupAdapter.GroupViewHolder,
    private val adapter: GroupAdapter,
    private val position: Int,
    private val group: JSONObject,
) : Runnable {
    override fun run() {
        GroupAdapter.rescrollToGroup(holder, adapter, position, group)
    }
}

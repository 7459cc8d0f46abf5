/*
 * Defers GroupAdapter.notifyGroupSelected for the captured group and position until it runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import org.json.JSONObject

internal class ScrollRunnable(
    private val adapter: GroupAdapter,
    private val group: JSONObject,
    private val position: Int,
) : Runnable {
    override fun run() {
        GroupAdapter.notifyGroupSelected(adapter, group, position)
    }
}

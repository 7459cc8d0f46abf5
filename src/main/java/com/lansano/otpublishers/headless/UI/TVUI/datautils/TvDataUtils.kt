package com.lansano.otpublishers.headless.UI.TVUI.datautils

import org.json.JSONObject

/**
 * Each call returns a fresh object, so a caller may fill it in freely.
 */
object TvDataUtils {

    /** Event data with no extra values: the interaction keeps its own name. */
    @JvmStatic
    fun defaultEventData(): JSONObject = JSONObject()
}

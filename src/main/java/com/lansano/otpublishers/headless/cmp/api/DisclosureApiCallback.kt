/*
 * Handles the Retrofit answer to a disclosure request. A non-successful status, an empty body, a
 * body that is not JSON and a transport failure each end in onDisclosureFailed. Otherwise the
 * parsed object goes into out[0], the slot the caller reads, and then onDisclosureLoaded is
 * called.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.DisclosureListener
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Parses a disclosure answer into [out] and tells the listener; failures tell it too. */
class DisclosureApiCallback(private val out: Array<JSONObject?>, private val listener: DisclosureListener) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (!response.isSuccessful || body.isNullOrEmpty()) {
            OTLogger.error("OTCMP", "Disclosure request failed: ${response.code()}")
            listener.onDisclosureFailed()
            return
        }
        try {
            // Set before the listener runs. On a parse failure, out[0] keeps its previous value.
            out[0] = JSONObject(body)
        } catch (e: Exception) {
            OTLogger.error("OTCMP", "Disclosure answer is no JSON: ${e.message}")
            listener.onDisclosureFailed()
            return
        }
        listener.onDisclosureLoaded(out[0]!!)
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        OTLogger.error("OTCMP", "Disclosure request failed: ${t.message}")
        listener.onDisclosureFailed()
    }
}

// Stand-in for the consent SDK's PC-data download (its server). It answers from data this
// machine holds: the file files/ot_cmp/pc_data.json of the app, {"pcData": {...}, "groups":
// [...], "vendors": {...}, "banner": {...}}, copied into the active store.
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpConfig
import org.json.JSONObject
import java.io.File

/** Copies the local PC data into the store, then answers [callback] on the main thread. */
internal object LocalPcData {
    /**
     * Unlike the SDK's download, this reads no network and touches only the four store keys
     * present in the file. Other keys stay as they were. A missing file and an unreadable one both
     * fail with code 404, posted to the main looper like a success.
     */
    fun fetch(context: Context, environment: String, callback: OTCallback) {
        val file = File(context.filesDir, "ot_cmp/pc_data.json")
        val answer: (Boolean, String) -> Unit = { ok, message ->
            Handler(Looper.getMainLooper()).post {
                val response = OTResponse("CMP", if (ok) 200 else 404, message)
                if (ok) callback.onSuccess(response) else callback.onFailure(response)
            }
        }
        if (!file.isFile) {
            answer(false, "No PC data held for $environment")
            return
        }
        try {
            val data = JSONObject(file.readText())
            val editor = CmpConfig.resolveStore(context).edit()
            data.optJSONObject("pcData")?.let { editor.putString("OT_CMP_PC_DATA", it.toString()) }
            data.optJSONArray("groups")?.let { editor.putString("OT_CMP_PC_GROUPS", it.toString()) }
            data.optJSONObject("vendors")?.let { editor.putString("OT_CMP_VENDOR_LIST", it.toString()) }
            data.optJSONObject("banner")?.let { editor.putString("OT_CMP_BANNER_DATA", it.toString()) }
            editor.commit()
            answer(true, "PC data loaded")
        } catch (e: Exception) {
            OTLogger.error("OTCMP", "Local PC data unreadable: ${e.message}")
            answer(false, "PC data unreadable")
        }
    }
}

class PcDataFetcher(context: Context) {
    fun initialize(context: Context, owner: LifecycleOwner, request: PcDataRequest) =
        LocalPcData.fetch(context, request.environment, request.callback)
}

class PcDataRequest(fetcher: PcDataFetcher, val environment: String, sdk: OTPublishersHeadlessSDK?, val callback: OTCallback)

class CmpApiClient(context: Context) {
    fun fetch(context: Context, owner: LifecycleOwner, handler: PcDataFetchHandler) =
        LocalPcData.fetch(context, handler.environment, handler.callback)
}

class PcDataFetchHandler(client: CmpApiClient, val environment: String, sdk: OTPublishersHeadlessSDK?, val callback: OTCallback)

class ConsentApiClient(context: Context) {
    fun fetchPcData(context: Context, owner: LifecycleOwner, request: ConsentApiRequest) =
        LocalPcData.fetch(context, request.environment, request.callback)
}

class ConsentApiRequest(client: ConsentApiClient, val environment: String, sdk: OTPublishersHeadlessSDK?, val callback: OTCallback)

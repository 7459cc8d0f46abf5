/*
 * Stateless helpers used while building and reporting in-apps. The ones that touch views either
 * measure them in place or defer work to the view's own thread.
 */
package com.moengage.inapp.internal

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.BorderTransformation
import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private const val TAG = "InApp_9.4.0_Utils"

internal fun setScreenReaderFocusable(view: View) {
    // Lets accessibility services treat the view and its content as a single focus stop.
    ViewCompat.setScreenReaderFocusable(view, true)
}

/**
 * The size a view wants when nothing limits it.
 */
internal fun getUnspecifiedViewDimension(view: View): ViewDimension {
    // With UNSPECIFIED the size argument is ignored. Measuring overwrites the view's measured
    // width and height as a side effect.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(spec, spec)
    return ViewDimension(view.measuredWidth, view.measuredHeight)
}

internal fun loadGifOnMainThread(
    sdkInstance: SdkInstance,
    context: Context,
    imageView: ImageView,
    gifFile: File,
    border: Border?,
    densityScale: Float
) {
    // post runs the load on the main thread, queued until the view is attached if it is not yet.
    // Any throwable is logged and the image is left unloaded.
    imageView.post {
        try {
            Glide.with(context).asGif().load(gifFile)
                .transform(BorderTransformation(border, densityScale)).into(imageView)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$TAG loadGifOnMainThread() : " }
        }
    }
}

internal fun NativeCampaignPayload.toInAppConfigMeta(sdkInstance: SdkInstance): InAppConfigMeta {
    return InAppConfigMeta(sdkInstance.instanceMeta.instanceId, campaignId)
}

/**
 * Snapshot of where the app is, for test in-app events.
 */
internal fun getCurrentState(sdkInstance: SdkInstance): JsonObject {
    val activityName = InAppModuleManager.activity?.javaClass?.name
    sdkInstance.logger.log { "$TAG getCurrentState() : $activityName" }
    // A null activity becomes a JSON null for screenName. The name is the fully qualified class
    // name, and contexts is always empty.
    return JsonObject(mapOf("screenName" to JsonPrimitive(activityName), "contexts" to JsonArray(emptyList())))
}

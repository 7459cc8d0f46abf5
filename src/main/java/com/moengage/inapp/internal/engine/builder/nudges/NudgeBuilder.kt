/*
 * Gives the nudge builders one place for the values they share from WidgetBuilderMeta, read once
 * at construction. It also provides a full-screen size helper.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.style.InAppStyle

/**
 * Base of the nudge builders: the widget builder's dependencies under short names.
 */
internal abstract class NudgeBuilder(val widgetBuilderMeta: WidgetBuilderMeta) {
    val sdkInstance: SdkInstance = widgetBuilderMeta.sdkInstance
    val context: Context = widgetBuilderMeta.context
    val viewCreationMeta: ViewCreationMeta = widgetBuilderMeta.viewCreationMeta
    val payload: NativeCampaignPayload = widgetBuilderMeta.payload
    val densityScale: Float = widgetBuilderMeta.densityScale

    /**
     * The device size less the status bar height and the style's percentage margins. For example,
     * a 1080 px width with 5.0 left and right margins gives 1080 - 54 - 54 = 972.
     */
    protected fun getFullScreenViewDimension(style: InAppStyle): ViewDimension {
        return getFullScreenViewDimension(viewCreationMeta, style)
    }
}

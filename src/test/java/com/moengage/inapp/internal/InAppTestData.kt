package com.moengage.inapp.internal

import android.app.Activity
import com.moengage.core.config.InitConfig
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.model.remoteconfig.RemoteConfig
import com.moengage.inapp.internal.model.Color
import com.moengage.inapp.internal.model.Font
import com.moengage.inapp.internal.model.InAppContainer
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.Visibility
import com.moengage.inapp.internal.model.style.FocusedStateStyle
import com.moengage.inapp.internal.model.style.TextStyle
import com.moengage.inapp.model.enums.InAppPosition

/** Shared set-up of the in-app tests. */
internal object InAppTestData {

    fun sdk(id: String = "inapp_test"): SdkInstance =
        SdkInstance(InstanceMeta(id, true), InitConfig(id), RemoteConfig.defaultConfig())

    val vcm = ViewCreationMeta(ViewDimension(1080, 1920), 60, 120)

    val noMargin = Margin(0.0, 0.0, 0.0, 0.0)

    fun payload(container: InAppContainer? = null, campaignId: String = "c1") =
        NativeCampaignPayload(campaignId, "POP_UP", InAppPosition.BOTTOM, container)

    fun meta(activity: Activity, sdk: SdkInstance, payload: NativeCampaignPayload = payload()) =
        WidgetBuilderMeta(activity, sdk, payload, 2.5f, vcm)

    fun textStyle(focusable: Boolean = false, maxLines: Int = 2, focusedSize: Float? = null) = TextStyle(
        10.0, 50.0, noMargin, focusable, Visibility.VISIBLE,
        Font("none", 14f, Color(0, 0, 0, 1f)), Padding(0.0, 0.0, 0.0, 0.0), null, null,
        ViewAlignment.NONE, maxLines,
        focusedSize?.let { FocusedStateStyle(Font("none", it, Color(255, 0, 0, 1f))) }
    )
}

/*
 * Builds the fixed objects the in-app tests share: a detached SdkInstance, view-creation metrics,
 * a campaign payload, widget-builder meta, a text style and a PNG image file. show() ties them
 * together. It wraps a widget and a close button in a container styled over the image, passes it
 * to the instance's view handler, idles the main looper briefly and returns whatever view was
 * added to the content frame.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.config.InitConfig
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.model.remoteconfig.RemoteConfig
import com.moengage.inapp.internal.model.Background
import com.moengage.inapp.internal.model.Color
import com.moengage.inapp.internal.model.Font
import com.moengage.inapp.internal.model.InAppContainer
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.Widget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.enums.Visibility
import com.moengage.inapp.internal.model.enums.WidgetType
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.FocusedStateStyle
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.internal.model.style.TextStyle
import com.moengage.inapp.model.enums.InAppPosition
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Shared set-up of the in-app tests. */
internal object InAppTestData {

    /**
     * The instance is built directly rather than through SdkInstanceManager, with the default
     * remote config, and each test can pick its own id.
     */
    fun sdk(id: String = "inapp_test"): SdkInstance =
        SdkInstance(InstanceMeta(id, true), InitConfig(id), RemoteConfig.defaultConfig())

    /**
     * The screen dimension is 1080 × 1920.
     */
    val vcm = ViewCreationMeta(ViewDimension(1080, 1920), 60, 120)

    val noMargin = Margin(0.0, 0.0, 0.0, 0.0)

    /**
     * The container is null by default, so the payload carries no view tree unless one is passed
     * in.
     */
    fun payload(container: InAppContainer? = null, campaignId: String = "c1") =
        NativeCampaignPayload(campaignId, "POP_UP", InAppPosition.BOTTOM, container)

    fun meta(activity: Activity, sdk: SdkInstance, payload: NativeCampaignPayload = payload()) =
        WidgetBuilderMeta(activity, sdk, payload, 2.5f, vcm)

    /**
     * When focusedSize is null there is no focused-state style; otherwise the focused font has
     * that size and the color (255, 0, 0).
     */
    fun textStyle(focusable: Boolean = false, maxLines: Int = 2, focusedSize: Float? = null) = TextStyle(
        10.0, 50.0, noMargin, focusable, Visibility.VISIBLE,
        Font("none", 14f, Color(0, 0, 0, 1f)), Padding(0.0, 0.0, 0.0, 0.0), null, null,
        ViewAlignment.NONE, maxLines,
        focusedSize?.let { FocusedStateStyle(Font("none", it, Color(255, 0, 0, 1f))) }
    )

    /** A 30 × 20 PNG in the app's files; its path. */
    fun imageFile(activity: Activity): String = File(activity.filesDir, "image.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Shows a campaign of [widget] and a close button, in a container 60 % wide with [displaySize]
     * over a background image, as the synced campaign is shown; its primary container, or null.
     */
    fun show(activity: Activity, sdk: SdkInstance, campaignId: String, widget: InAppWidget, displaySize: DisplaySize?): RelativeLayout? {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // The child count is taken before showing, so the new view, if any, sits at index shown.
        val shown = content.childCount
        val style = ContainerStyle(20.0, 60.0, noMargin, false, Visibility.VISIBLE, displaySize, Background(null, imageFile(activity)))
        // The close button has id 9, and the container built next has id 1.
        val close = InAppWidget(9, ViewType.CLOSE_BUTTON, InAppComponent("Close", InAppStyle(8.0, 8.0)))
        val container = InAppContainer(1, style, listOf(widget, close).map { Widget(WidgetType.WIDGET, it) })
        InAppInstanceProvider.getControllerForInstance(sdk).viewHandler.show(activity, payload(container, campaignId))
        // 20 ms of main-looper time runs the posted view work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // getChildAt returns null when nothing was added, and that null is passed back to the
        // caller.
        return content.getChildAt(shown) as RelativeLayout?
    }
}

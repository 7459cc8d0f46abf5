/*
 * Builds the resizable container for an image or GIF nudge: a FrameLayout holding the supplied
 * ImageView plus a controller overlay for changing the display size. createView records the
 * starting display size and builds the overlay through getImageController. It shows the overlay
 * right away and again on every tap. When a display-size change ends in FULLSCREEN and a GIF file
 * is present, the GIF is loaded again into the same ImageView, once, using the style's border and
 * the density scale.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.loadGifOnMainThread
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ImageStyle
import java.io.File

internal class ImageNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val imageView: ImageView,
    private val gifFile: File?,
    private val style: ImageStyle
) : ResizeableNudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_ImageNudgeBuilder"
    /**
     * Starts true and is cleared on the first fullscreen reload, so the GIF is reloaded at most
     * once per builder.
     */
    private var shouldReloadGif = true

    /**
     * Child class should create the topView/ mediacontroller
     */
    @Throws(CouldNotCreateViewException::class)
    override fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: ViewDimension
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : will create image view" }
        val imageFrameLayout = FrameLayout(widgetBuilderMeta.context)
        imageFrameLayout.addView(imageView)

        // currentDisplaySize is set before the controller is built because it is passed in as the
        // controller's starting display size.
        currentDisplaySize = displaySize

        // The image view's current layout width and height are passed as the controller's
        // toExclude dimension, in place of the toExclude that createView received.
        val mediaController = getImageController(
            primaryContainerLayout,
            imageFrameLayout,
            ViewDimension(imageView.layoutParams.width, imageView.layoutParams.height),
            currentDisplaySize, imageView
        )

        imageFrameLayout.addView(mediaController)

        // A tap anywhere on the frame calls showMediaController again with true.
        imageFrameLayout.setOnClickListener {
            showMediaController(mediaController, true)
        }

        showMediaController(mediaController, true)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The 0.9 weight affects layout only when the frame sits inside a LinearLayout, where
        // space is shared with siblings in proportion to their weights.
        params.weight = 0.9f
        imageFrameLayout.layoutParams = params

        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : completed" }
        return imageFrameLayout
    }


    private fun getImageController(
        primaryContainerLayout: RelativeLayout,
        viewContainerLayout: FrameLayout,
        toExclude: ViewDimension,
        displaySize: DisplaySize,
        imageView: ImageView
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }
        val mediaControllerLayout = FrameLayout(widgetBuilderMeta.context)
        attachDisplaySizeControllers(
            primaryContainerLayout, viewContainerLayout, toExclude,
            displaySize, mediaControllerLayout, imageView
        )

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.BOTTOM

        mediaControllerLayout.layoutParams = params
        // The overlay starts hidden; createView calls showMediaController on it right after this
        // method returns.
        mediaControllerLayout.visibility = View.GONE

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }

        return mediaControllerLayout
    }

    override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        super.onDisplaySizeChangeStart(displaySize)
    }

    override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        super.onDisplaySizeChangeEnd(displaySize)
        widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): " }

        // reload the gif once when switching to fullscreen
        if (shouldReloadGif
            && displaySize == DisplaySize.FULLSCREEN && gifFile != null
        ) {
            widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): reloading gif " }

            // The flag is cleared before loading, so later switches back to fullscreen skip the
            // reload even if this load fails.
            shouldReloadGif = false
            loadGifOnMainThread(
                sdkInstance = widgetBuilderMeta.sdkInstance,
                context = widgetBuilderMeta.context,
                imageView = imageView,
                gifFile = gifFile,
                border = style.border,
                densityScale = widgetBuilderMeta.densityScale
            )
        }
    }

}

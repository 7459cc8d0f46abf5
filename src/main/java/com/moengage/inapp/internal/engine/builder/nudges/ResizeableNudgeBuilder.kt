/*
 * Gives nudges that switch between a minimised and a fullscreen size their resize behaviour, while
 * subclasses build the view itself through createView. A click on one of the two controller
 * buttons builds an AnimatorSet with getResizeValueAnimator. Its update listeners call
 * updateContainerAnimatedDimension and updateViewAnimatedDimension on every frame. The click
 * handler's own listener then fixes the final layout params, swaps which button is visible, and
 * reports the start and end through onDisplaySizeChangeStart and onDisplaySizeChangeEnd to the
 * single listener that handleBackgroundImageForResizeableNudge installs. The payload's primary
 * container style supplies the starting display size and both target sizes.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.getUnspecifiedViewDimension
import com.moengage.inapp.internal.engine.generateBitmapFromRes
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.listeners.OnInAppDisplaySizeChangeListener
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ContainerStyle
import java.io.IOException

/**
 * Subclasses supply createView; this base class holds the shared resize, controller, background
 * image and fade logic that works on the views they create.
 */
internal abstract class ResizeableNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta
) : NudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.5.0_ResizeableNudgeBuilder"

    /**
     * Holds at most one listener, and each call to the setter replaces the previous one. It is
     * null until handleBackgroundImageForResizeableNudge runs, so until then the start and end
     * callbacks do nothing beyond what subclasses add.
     */
    private var onInAppDisplaySizeChangeListener: OnInAppDisplaySizeChangeListener? = null

    /**
     * The click handlers assign this right after starting the animation, not when it ends, so
     * during a resize it already holds the target size. Reading it before it has been assigned
     * throws.
     */
    internal lateinit var currentDisplaySize: DisplaySize

    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class, IOException::class)
    abstract fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: ViewDimension
    ): View

    private fun setOnInAppDisplaySizeChangeListener(displaySizeChangeListener: OnInAppDisplaySizeChangeListener) {
        this.onInAppDisplaySizeChangeListener = displaySizeChangeListener
    }

    /**
     * The click handlers pass the size being left here (MINIMISED when growing to fullscreen),
     * while onDisplaySizeChangeEnd receives the size that was reached.
     */
    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(displaySize)
    }

    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(displaySize)
    }

    /**
     * updating dimensions according to animated fraction dimensions style
     */
    private fun updateContainerAnimatedDimension(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialViewDimension: ViewDimension,
        targetViewDimension: ViewDimension,
        fraction: Float,
        currentDisplaySize: DisplaySize
    ) {

        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): will update the dimension for fraction=$fraction and animating to displaySize: $currentDisplaySize" }

        // Linear interpolation truncated to pixels: for an initial width of 600, a target of 1080
        // and a fraction of 0.5, the width is 600 + 480 * 0.5 = 840.
        val currentWidth =
            (initialViewDimension.width + (targetViewDimension.width - initialViewDimension.width) * fraction).toInt()
        val currentHeight =
            (initialViewDimension.height + (targetViewDimension.height - initialViewDimension.height) * fraction).toInt()

        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }

        // The media container, its parent and the primary container all receive the same
        // interpolated width, so they resize in step.
        val containerLayoutParams = mediaContainer.layoutParams
        containerLayoutParams.width = currentWidth
        containerLayoutParams.height = currentHeight

        // The cast requires the media container's parent to be a View. Its height tracks the
        // interpolated height only when heading to fullscreen; when minimising it wraps its
        // content so that it shrinks with the media.
        val mediaContainerParentLayoutParam = (mediaContainer.parent as View).layoutParams

        if (currentDisplaySize == DisplaySize.FULLSCREEN) {
            mediaContainerParentLayoutParam.height = currentHeight
        } else {
            mediaContainerParentLayoutParam.height = WRAP_CONTENT
        }
        mediaContainerParentLayoutParam.width = currentWidth

        val primaryContainerLayoutParams = primaryContainerLayout.layoutParams
        primaryContainerLayoutParams.width = currentWidth
        // The primary container follows the same rule as the media container's parent: a fixed
        // height for fullscreen, a wrapped height otherwise.
        if (currentDisplaySize == DisplaySize.FULLSCREEN) {
            primaryContainerLayoutParams.height = currentHeight
        } else {
            primaryContainerLayoutParams.height = WRAP_CONTENT
        }

        sdkInstance.logger.log { "$tag updateContainerAnimatedDimension(): updated dimensions for fraction=$fraction and animating to displaySize: $currentDisplaySize" }
    }

    /**
     * updating dimension according to animated fraction dimensions style
     */
    private fun updateViewAnimatedDimension(
        view: View,
        initialViewDimension: ViewDimension,
        targetViewDimension: ViewDimension,
        fraction: Float
    ) {
        // Same interpolation as the container method: fraction 0 gives the initial size and
        // fraction 1 gives the target size.
        val currentWidth =
            (initialViewDimension.width + (targetViewDimension.width - initialViewDimension.width) * fraction).toInt()
        val currentHeight =
            (initialViewDimension.height + (targetViewDimension.height - initialViewDimension.height) * fraction).toInt()

        sdkInstance.logger.log { "$tag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }

        // The cast requires the view to sit in a FrameLayout. Gravity CENTER keeps the media
        // centred while its size changes, and assigning the params back makes the view lay out
        // again.
        val aspectWidth = view.layoutParams as FrameLayout.LayoutParams
        aspectWidth.gravity = Gravity.CENTER
        aspectWidth.width = currentWidth
        aspectWidth.height = currentHeight

        view.layoutParams = aspectWidth
    }

    /**
     * Wires both resize buttons into the controller container, where they share one corner and
     * only one is visible at a time. Each click builds a fresh animator whose start sizes are
     * taken from the views at click time.
     */
    fun attachDisplaySizeControllers(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        controllerContainer: FrameLayout,
        mediaView: View
    ) {

        sdkInstance.logger.log {
            "$tag addScreenControllers(): Will try to add displaySize controllers to media controller"
        }

        // Fullscreen and minimise controller buttons
        val fullscreenButton = getControllerButton(
            Gravity.BOTTOM or Gravity.END,
            R.drawable.moengage_inapp_fullscreen
        )

        // It uses the same gravity as the fullscreen button, so the two buttons occupy the same
        // spot and take turns there.
        val minimiseButton = getControllerButton(
            Gravity.BOTTOM or Gravity.END,
            R.drawable.moengage_inapp_minimise
        )

        fullscreenButton.setOnClickListener {
            val resizeValueAnimator = getResizeValueAnimator(
                primaryContainer,
                mediaContainer,
                mediaDimension,
                DisplaySize.FULLSCREEN,
                mediaView
            )

            resizeValueAnimator.addListener(object : Animator.AnimatorListener {
                // Reports MINIMISED because that is the size being left when growing to
                // fullscreen.
                override fun onAnimationStart(p0: Animator) {
                    onDisplaySizeChangeStart(DisplaySize.MINIMISED)
                }

                override fun onAnimationEnd(p0: Animator) {
                    // At the end the interpolated pixel height is replaced by MATCH_PARENT and TOP
                    // is added to the gravity, so the container fills its parent instead of
                    // staying at the last animated height. The cast requires the primary container
                    // to sit in a FrameLayout.
                    val primaryContainerLayoutParam =
                        primaryContainer.layoutParams as FrameLayout.LayoutParams
                    primaryContainerLayoutParam.gravity =
                        primaryContainerLayoutParam.gravity or Gravity.TOP
                    primaryContainerLayoutParam.height = MATCH_PARENT

                    primaryContainer.layoutParams = primaryContainerLayoutParam

                    val mediaContainerParent = mediaContainer.parent as View
                    val mediaContainerParentLayoutParams = mediaContainerParent.layoutParams
                    mediaContainerParentLayoutParams.height = MATCH_PARENT
                    mediaContainerParent.layoutParams = mediaContainerParentLayoutParams
                    fullscreenButton.visibility = View.GONE
                    minimiseButton.visibility = View.VISIBLE
                    // The listener removes itself once the animation finishes; every click creates
                    // a new animator anyway.
                    resizeValueAnimator.removeListener(this)
                    onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)
                    // The media view is re-centred after the final layout changes, matching the
                    // gravity the update listener set during the animation.
                    val gravityParams = mediaView.layoutParams as FrameLayout.LayoutParams
                    gravityParams.gravity = Gravity.CENTER
                    mediaView.layoutParams = gravityParams
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            resizeValueAnimator.start()
            // This is set as soon as the animation starts, before it completes.
            currentDisplaySize = DisplaySize.FULLSCREEN
        }

        controllerContainer.addView(fullscreenButton)

        minimiseButton.setOnClickListener {
            val resizeValueAnimator = getResizeValueAnimator(
                primaryContainer,
                mediaContainer,
                mediaDimension,
                DisplaySize.MINIMISED,
                mediaView
            )
            resizeValueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Resets the container gravity from the payload position before shrinking,
                    // which undoes the TOP gravity that the fullscreen end handler added.
                    setLayoutGravity(
                        sdkInstance,
                        primaryContainer.layoutParams as FrameLayout.LayoutParams,
                        payload.position
                    )
                    // Reports FULLSCREEN because that is the size being left when minimising.
                    onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
                }

                override fun onAnimationEnd(p0: Animator) {
                    minimiseButton.visibility = View.GONE
                    fullscreenButton.visibility = View.VISIBLE
                    resizeValueAnimator.removeListener(this)
                    onDisplaySizeChangeEnd(DisplaySize.MINIMISED)
                    val gravityParams = mediaView.layoutParams as FrameLayout.LayoutParams
                    gravityParams.gravity = Gravity.CENTER
                    mediaView.layoutParams = gravityParams
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            resizeValueAnimator.start()

            currentDisplaySize = DisplaySize.MINIMISED
        }

        controllerContainer.addView(minimiseButton)

        // Initial visibility follows the payload's display size: the button that switches to the
        // other size is the one shown.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                minimiseButton.visibility = View.VISIBLE
                fullscreenButton.visibility = View.GONE
            }
            DisplaySize.MINIMISED -> {
                minimiseButton.visibility = View.GONE
                fullscreenButton.visibility = View.VISIBLE
            }
        }
        sdkInstance.logger.log {
            "$tag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
        }
    }

    /**
     * Throws IllegalStateException when the drawable cannot be turned into a bitmap. The button is
     * a square 48 density units wide with 8 units of padding on each side; for example, at density
     * 2.0 the button is 96 px and the padding is 16 px.
     */
    fun getControllerButton(
        @GravityInt gravity: Int,
        @DrawableRes imageDrawable: Int
    ): ImageView {
        sdkInstance.logger.log { "$tag getControllerButton() : " }

        val imageBitmap = generateBitmapFromRes(
            sdkInstance,
            context,
            imageDrawable
        ) ?: throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")

        val controllerImage = ImageView(context)

        val buttonSize = (48 * densityScale).toInt()
        val dimension = ViewDimension(width = buttonSize, height = buttonSize)
        controllerImage.setImageBitmap(imageBitmap)
        val params = FrameLayout.LayoutParams(dimension.width, dimension.height)
        params.gravity = gravity
        val padding = (8 * densityScale).toInt()
        controllerImage.setPadding(padding, padding, padding, padding)
        controllerImage.layoutParams = params
        controllerImage.isClickable = true
        sdkInstance.logger.log { "$tag getControllerButton() : completed" }
        return controllerImage
    }

    /**
     * Reads the display size from the primary container style and throws if the payload defines no
     * display size.
     */
    val displaySize: DisplaySize
        @Throws(CouldNotCreateViewException::class)
        get() {
            val primaryContainerStyle = getPrimaryContainerStyle()
            return primaryContainerStyle.displaySize
                ?: throw CouldNotCreateViewException("'displaySize' is not defined for primary container.")
        }

    @Throws(CouldNotCreateViewException::class)
    fun getPrimaryContainerStyle(): ContainerStyle {
        // Throws when the payload has no primary container. The cast fails if the style is not a
        // ContainerStyle.
        return (this.payload.primaryContainer
            ?: throw CouldNotCreateViewException("Primary container is not defined.")).style as ContainerStyle
    }

    /*
    *   Sets up AnimatorSet for increasing or decreasing dimensions of view including dimensions for
    *   - media(mediaContainer)
    *   - view(mediaView)
    */
    fun getResizeValueAnimator(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize"
        }
        val primaryContainerPayload = payload.primaryContainer
            ?: throw CouldNotCreateViewException("primary container not defined")

        // The animation starts from the primary container's current layout params, so a resize
        // begins from wherever the container is at the time of the click.
        val initialViewDimension = run {
            val layoutParams = primaryContainerLayout.layoutParams
            ViewDimension(
                width = layoutParams.width,
                height = layoutParams.height
            )
        }

        // A WRAP_CONTENT or MATCH_PARENT height is a negative constant, not a pixel size;
        // interpolating from it would produce nonsense sizes, so it is replaced by the measured
        // or laid-out height first.
        if (initialViewDimension.height == WRAP_CONTENT) {
            initialViewDimension.height =
                getUnspecifiedViewDimension(primaryContainerLayout).height
        } else if (initialViewDimension.height == MATCH_PARENT) {
            initialViewDimension.height = primaryContainerLayout.height
        }

        sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): initial view dimension=$initialViewDimension"
        }

        // The fullscreen media size takes its width from the fullscreen style and its height from
        // the media's aspect ratio. With integer math, media of 1280x720 at a width of 1080 gives
        // 720 * 1080 / 1280 = 607. A media width of 0 makes this division throw.
        val fullscreenVideoDimension =
            getFullScreenViewDimension(primaryContainerPayload.style)

        fullscreenVideoDimension.height =
            mediaDimension.height * fullscreenVideoDimension.width / mediaDimension.width

        sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): fullscreen video dimension=$fullscreenVideoDimension"
        }

        val minimisedVideoDimension = getViewDimensionsFromPercentage(
            viewCreationMeta.deviceDimensions,
            primaryContainerPayload.style
        )

        sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): minimised video dimension=$minimisedVideoDimension"
        }

        // The minimised media size is derived the same way from the percentage-based width, so the
        // media keeps its aspect ratio in both states.
        minimisedVideoDimension.height =
            mediaDimension.height * minimisedVideoDimension.width / mediaDimension.width

        // The helpers are called again here, so the container's target keeps the style's own
        // height rather than the aspect-derived media heights computed above.
        val targetViewDimension = when (displaySize) {
            DisplaySize.FULLSCREEN -> getFullScreenViewDimension(primaryContainerPayload.style)
            DisplaySize.MINIMISED -> getViewDimensionsFromPercentage(
                viewCreationMeta.deviceDimensions, primaryContainerPayload.style
            )
        }

        sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): target view dimension=$targetViewDimension"
        }

        val resizeValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        resizeValueAnimator.addUpdateListener {
            updateContainerAnimatedDimension(
                primaryContainerLayout,
                mediaContainer,
                initialViewDimension,
                targetViewDimension,
                it.animatedFraction,
                displaySize
            )
        }

        // Moves the media view between the two aspect-fitted sizes. The direction is chosen only
        // by displaySize, so it always starts from the other state's size rather than from the
        // view's current size.
        val mediaControllerValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        mediaControllerValueAnimator.addUpdateListener {
            when (displaySize) {
                DisplaySize.FULLSCREEN -> {
                    updateViewAnimatedDimension(
                        mediaView,
                        minimisedVideoDimension,
                        fullscreenVideoDimension,
                        it.animatedFraction
                    )
                }

                DisplaySize.MINIMISED -> {
                    updateViewAnimatedDimension(
                        mediaView,
                        fullscreenVideoDimension,
                        minimisedVideoDimension,
                        it.animatedFraction
                    )
                }
            }
        }

        sdkInstance.logger.log { "$tag getResizeValueAnimator(): completed" }

        // The two animators run together under one 300 ms duration and one accelerate-decelerate
        // curve set on the AnimatorSet, so the container and the media stay in step.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(resizeValueAnimator, mediaControllerValueAnimator)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 300
        return animatorSet
    }

    /**
     * When isMute is true, muteButton is shown and unmuteButton is hidden; when it is false, the
     * visibility is reversed.
     */
    fun handleAudioController(isMute: Boolean, muteButton: View, unmuteButton: View) {
        if (isMute) {
            muteButton.visibility = View.VISIBLE
            unmuteButton.visibility = View.GONE
        } else {
            muteButton.visibility = View.GONE
            unmuteButton.visibility = View.VISIBLE
        }
    }

    /**
     * The image starts hidden when the nudge is minimised. The listener shows it when a change
     * starts away from MINIMISED and hides it when a change starts away from fullscreen or ends at
     * MINIMISED, so it is visible only while at fullscreen. Calling this replaces any listener
     * that was set before.
     */
    fun handleBackgroundImageForResizeableNudge(
        containerStyle: ContainerStyle,
        imageView: ImageView
    ) {
        sdkInstance.logger.log {
            "$tag handleBackgroundImageForResizeableNudge() : "
        }

        if (containerStyle.displaySize == DisplaySize.MINIMISED) {
            imageView.visibility = View.GONE
        }

        this.setOnInAppDisplaySizeChangeListener(object : OnInAppDisplaySizeChangeListener {
            override fun onDisplaySizeChangeStart(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.log {
                    "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize"
                }
                if (currentDisplaySize == DisplaySize.MINIMISED) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
            }

            override fun onDisplaySizeChangeEnd(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.log {
                    "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $currentDisplaySize"
                }
                if (currentDisplaySize == DisplaySize.MINIMISED) {
                    imageView.visibility = View.GONE
                }
            }

        })
        sdkInstance.logger.log {
            "$tag handleBackgroundImageForResizeableNudge() : completed"
        }
    }

    fun showMediaController(controllerView: View, autoDismiss: Boolean) {
        sdkInstance.logger.log { "$tag showMediaController(): " }
        // Returning early for a view that is already visible avoids restarting the fade and
        // scheduling a second dismissal.
        if (controllerView.visibility == View.VISIBLE) return

        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        fadeIn.duration = 300
        // fillAfter keeps the faded-in end state after the animation finishes.
        fadeIn.fillAfter = true

        controllerView.animation = fadeIn
        controllerView.visibility = View.VISIBLE

        if (autoDismiss) {
            try {
                controllerView.postDelayed({
                    // If something else has hidden the controller within the 1500 ms, no fade-out
                    // is played.
                    if (controllerView.visibility == View.GONE) return@postDelayed
                    val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                    fadeOut.duration = 300
                    fadeOut.fillAfter = false
                    controllerView.animation = fadeOut
                    controllerView.visibility = View.GONE
                }, 1500)
            } catch (e: Throwable) {
                // Failures while scheduling the dismissal are logged and not rethrown, so showing
                // the controller still completes.
                sdkInstance.logger.log(1, e) { "$tag showMediaController(): " }
            }
        }
        sdkInstance.logger.log { "$tag showMediaController(): completed" }
    }
}

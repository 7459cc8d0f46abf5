/*
 * Shared helpers for the in-app view builders, covering click and key handling, focus navigation
 * and model-to-Android conversions. Clicks and keys are routed to ActionHandler, using the
 * activity taken from InAppModuleManager at event time. Focus navigation turns widget ids into
 * view ids by adding WIDGET_ID_OFFSET. Text size and colour change with focus. Model colours,
 * borders, alignments and positions are converted into Android values. The gravity for a nudge
 * position comes from one table: native nudges fall back to centre for other positions, while HTML
 * nudges throw.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.Color
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.NextFocusNavigation
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.actions.RatingChangeAction
import com.moengage.inapp.internal.model.actions.SetTextAction
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.internal.model.style.TextStyle
import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.InAppPosition

private const val TAG = "InApp_9.4.0_ViewEngineUtils"

/** Offset between a widget id and the id of its view. */
internal const val WIDGET_ID_OFFSET = 30_000

/**
 * Passes each of [actions] to the ActionHandler when [toView] is clicked.
 */
internal fun addAction(
    sdkInstance: SdkInstance,
    toView: View,
    actions: List<Action>,
    titleTextView: View,
    payload: CampaignPayload
) {
    // With no actions, no click listener is set at all.
    if (actions.isEmpty()) return
    toView.setOnClickListener {
        // The activity is read when the click happens, not when the view is built, so a click with
        // no current activity is only logged.
        val activity = InAppModuleManager.activity
        if (activity == null) {
            sdkInstance.logger.log { "$TAG addAction() : Activity is null, Returning" }
            return@setOnClickListener
        }
        val actionHandler = ActionHandler(activity, sdkInstance)
        // A new ActionHandler runs every action in list order, each with the same title view and
        // payload.
        for (action in actions) {
            actionHandler.onActionPerformed(titleTextView, action, payload)
        }
    }
}

internal fun addNextFocusToTheView(sdkInstance: SdkInstance, toView: View, nextFocus: NextFocusNavigation?) {
    if (nextFocus == null) return
    sdkInstance.logger.log { "$TAG addNextFocusToTheView() : $nextFocus" }
    // Each direction holds a widget id; adding the offset gives the view id, e.g. down = 5 becomes
    // 30005.
    toView.nextFocusUpId = nextFocus.up + WIDGET_ID_OFFSET
    toView.nextFocusDownId = nextFocus.down + WIDGET_ID_OFFSET
    toView.nextFocusLeftId = nextFocus.left + WIDGET_ID_OFFSET
    toView.nextFocusRightId = nextFocus.right + WIDGET_ID_OFFSET
}

/**
 * Centre or enter clicks the focused view; back dismisses the in-app.
 */
internal fun setOnKeyListener(
    context: Context,
    sdkInstance: SdkInstance,
    view: View,
    titleTextView: View,
    payload: CampaignPayload
) {
    view.setOnKeyListener { _, keyCode, event ->
        sdkInstance.logger.log { "$TAG setOnKeyListener() : keyCode: $keyCode context: $context" }
        // Only key-down events are acted on; returning false for the rest leaves them to other
        // handlers.
        if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
        when (keyCode) {
            // performClick's result is returned, so the key is consumed only when the view had a
            // click listener to run.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> view.performClick()
            KeyEvent.KEYCODE_BACK -> {
                // With no activity, returning false lets the system handle back as usual.
                val activity = InAppModuleManager.activity ?: return@setOnKeyListener false
                ActionHandler(activity, sdkInstance)
                    .onActionPerformed(titleTextView, DismissAction(ActionType.DISMISS), payload)
                true
            }
            else -> false
        }
    }
}

internal fun updateTextSizeOnFocusChange(sdkInstance: SdkInstance, view: View, widget: InAppWidget, hasFocus: Boolean) {
    // Nothing changes unless the style is a TextStyle with a focused font and the view is a
    // TextView.
    val style = widget.component.style as? TextStyle ?: return
    val focusedFont = style.focusedStateStyle?.font ?: return
    if (view !is TextView) return
    sdkInstance.logger.log { "$TAG updateTextSizeOnFocusChange() : hasFocus: $hasFocus" }
    // Losing focus restores the style's normal font size.
    view.textSize = if (hasFocus) focusedFont.size else style.font.size
}

internal fun List<Action>.addContentToSetTextAction(content: String) {
    for (action in this) {
        // SetTextAction entries are changed in place; every other action is left as it is.
        if (action is SetTextAction) action.content = content
    }
}

internal fun View.applyBackgroundToView(background: Drawable) {
    this.background = background
}

internal fun List<Action>.filterRatingChangeActionFromList(): RatingChangeAction? {
    // Returns the first RatingChangeAction in the list, or null when there is none.
    return firstOrNull { it is RatingChangeAction } as RatingChangeAction?
}

internal fun Border.getBorder(drawable: GradientDrawable, densityScale: Float) {
    // Radius and width are dp scaled to pixels. At density 2.75, radius 4 gives 11.0 px and width
    // 1.5 gives 4 px after truncation. The radius is set even when no stroke follows.
    drawable.cornerRadius = (radius * densityScale).toFloat()
    // Without a colour no stroke is drawn.
    val borderColor = color ?: return
    drawable.setStroke((width * densityScale).toInt(), borderColor.getColor())
}

internal fun Color.getColor(): Int {
    // Alpha from 0 to 1 is scaled to 0..255 and truncated, e.g. 0.5 gives 127.
    return android.graphics.Color.argb((alpha * 255).toInt(), red, green, blue)
}

internal fun SdkInstance.getFontColorStateList(style: TextStyle): ColorStateList {
    // Without a focused colour, a single-colour list is returned.
    val focusedColor = style.focusedStateStyle?.font?.color
        ?: return ColorStateList.valueOf(style.font.color.getColor())
    return ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
        intArrayOf(focusedColor.getColor(), style.font.color.getColor())
    )
}

internal fun ViewAlignment.viewAlignmentToGravity(): Int? {
    return when (this) {
        ViewAlignment.START -> Gravity.START
        ViewAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
        ViewAlignment.END -> Gravity.END
        // NONE maps to no gravity, so callers get null.
        ViewAlignment.NONE -> null
    }
}

internal fun LinearLayout.LayoutParams.setLayoutGravity(parentOrientation: Orientation, style: InAppStyle) {
    // The child is centred across the parent's direction: horizontally in a vertical parent,
    // vertically in a horizontal one.
    gravity = if (parentOrientation == Orientation.VERTICAL) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
}

private fun gravityForPosition(position: InAppPosition): Int? {
    // Only TOP, BOTTOM, BOTTOM_LEFT and BOTTOM_RIGHT have a gravity; other positions give null,
    // and each caller decides what null means.
    return when (position) {
        InAppPosition.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        InAppPosition.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        InAppPosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
        InAppPosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
        else -> null
    }
}

/**
 * Places a nudge container by its position; any other position centres it.
 */
internal fun setLayoutGravity(sdkInstance: SdkInstance, params: FrameLayout.LayoutParams, position: InAppPosition) {
    sdkInstance.logger.log { "$TAG setLayoutGravity() : position: $position" }
    params.gravity = gravityForPosition(position) ?: Gravity.CENTER
}

@Throws(CouldNotCreateViewException::class)
internal fun getLayoutGravityFromPositionForHtmlNudge(sdkInstance: SdkInstance, position: InAppPosition): Int {
    sdkInstance.logger.log { "$TAG getLayoutGravityFromPositionForHtmlNudge() : position: $position" }
    // HTML nudges have no fallback, so a position outside the table throws.
    return gravityForPosition(position)
        ?: throw CouldNotCreateViewException("Unsupported InApp position: $position")
}

/**
 * Draws a drawable resource into a bitmap of its intrinsic size; null when that fails.
 */
internal fun generateBitmapFromRes(sdkInstance: SdkInstance, context: Context, @DrawableRes res: Int): Bitmap? {
    return try {
        val drawable = ContextCompat.getDrawable(context, res) ?: return null
        // A drawable with no intrinsic size reports -1 here; createBitmap then throws, and the
        // catch turns that into null.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, or the drawable draws into an empty area.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "$TAG generateBitmapFromRes() : " }
        null
    }
}

/*
 * Builds the interactive rating view for an in-app campaign. A ViewType.RATING widget gets a star
 * bar with an optional half step, and every other view type gets an icon-based bar limited to
 * whole steps. create() casts the component's style for the chosen bar and sizes the bar: width
 * comes from the device percentage and height from the style's height scaled by density. It then
 * applies gravity, margins and an optional border before returning the bar. Only the icon bar gets
 * a change listener. That listener writes the chosen icon's description into the widget's
 * rating-change action and dispatches it through ActionHandler, using the activity held by
 * InAppModuleManager.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.addContentToSetTextAction
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.filterRatingChangeActionFromList
import com.moengage.inapp.internal.engine.getBorder
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.CustomRatingComponent
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.RatingType
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.BaseRatingStyle
import com.moengage.inapp.internal.model.style.CustomRatingStyle
import com.moengage.inapp.internal.model.style.RatingStyle
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar

/**
 * viewType picks which bar create() builds, and inAppView is the view handed to ActionHandler as
 * the acting widget when a rating changes.
 */
internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: ViewType,
    private val inAppView: View,
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_RatingWidget"

    /**
     * This function will create the View from the InAppWidget object and return that View object.
     */
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create rating widget: $widget, viewType: $viewType"
        }
        // These three are left unassigned here because each branch sets all of them, so the shared
        // sizing and styling code after the if works for either bar.
        val ratingBar: BaseRatingBar
        val style: BaseRatingStyle
        val viewDimension: ViewDimension
        if (viewType == ViewType.RATING) {
            val mRatingBar = MoERatingBar(widgetBuilderMeta.context)
            ratingBar = mRatingBar
            // RATING widgets must carry a RatingStyle, and any other style type makes this cast
            // throw out of create().
            style = widget.component.style as RatingStyle
            ratingBar.numStars = style.numberOfRatings

            // With half steps a user can settle on values such as 3.5 out of 5; otherwise only
            // whole numbers are selectable.
            if (style.isHalfStepAllowed) {
                ratingBar.stepSize = 0.5f
            } else {
                ratingBar.stepSize = 1f
            }
            mRatingBar.color = style.color.getColor()
            val viewDimensions =
                widgetBuilderMeta.viewCreationMeta.deviceDimensions.getViewDimensionsFromPercentage(style)
            // Width comes from the style's screen percentage, while height is realHeight times
            // densityScale truncated to an int, e.g. 40 × 2.75 = 110 px.
            viewDimension =
                ViewDimension(viewDimensions.width, (style.realHeight * widgetBuilderMeta.densityScale).toInt())
        } else {
            val customRatingBar = MoECustomRatingBar(widgetBuilderMeta.context, RatingType.STAR)
            // Every non-RATING view type lands here, so the component must be a
            // CustomRatingComponent with a CustomRatingStyle, or these casts throw.
            style = widget.component.style as CustomRatingStyle
            customRatingBar.numStars = style.numberOfRatings
            // A whole step keeps every rating an exact integer, which the listener relies on when
            // it uses the rating as an icon key.
            customRatingBar.stepSize = 1f
            customRatingBar.setRatingIcons((widget.component as CustomRatingComponent).ratingIcons)
            val viewDimensions =
                widgetBuilderMeta.viewCreationMeta.deviceDimensions.getViewDimensionsFromPercentage(style)
            viewDimension =
                ViewDimension(viewDimensions.width, (style.realHeight * widgetBuilderMeta.densityScale).toInt())
            // The listener reads the same ratingIcons passed in above, so the icons shown and the
            // icons looked up on change come from one source.
            setOnCustomRatingBarChangeListener(customRatingBar, widget)
            ratingBar = customRatingBar
        }

        // The bar must not be an indicator; otherwise it would only display a value and ignore
        // touches.
        ratingBar.setIsIndicator(false)

        // Only non-intrusive templates shrink the width by the excluded width, e.g. 900 − 120 =
        // 780 px; other templates keep the full computed width.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            viewDimension.width = viewDimension.width - toExclude.width
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Campaign dimensions: $viewDimension"
        }

        val layoutParams = LinearLayout.LayoutParams(viewDimension.width, viewDimension.height)
        layoutParams.setLayoutGravity(parentOrientation, style)

        // Margins are converted against the device dimensions before they are applied, just as the
        // width was.
        val margin = widgetBuilderMeta.viewCreationMeta.deviceDimensions.transformMargin(style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        ratingBar.layoutParams = layoutParams

        // The drawable starts empty, so a style without a border still gets a plain
        // GradientDrawable as its background.
        val backgroundColorDrawable: GradientDrawable = GradientDrawable()
        with(style) {
            if (this@with.border != null) {
                this@with.border.getBorder(backgroundColorDrawable, widgetBuilderMeta.densityScale)
            }
        }
        ratingBar.applyBackgroundToView(background = backgroundColorDrawable)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $widget creation completed"
        }
        return ratingBar
    }

    private fun setOnCustomRatingBarChangeListener(ratingBar: MoECustomRatingBar, widget: InAppWidget) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setOnCustomRatingBarChangeListener() : "
        }
        // The whole callback runs inside a try, so a failed cast, lookup or action dispatch is
        // logged at level 1 rather than thrown from the UI callback.
        ratingBar.setOnRatingBarChangeListener { baseRatingBar, rating, fromUser ->
            try {
                widgetBuilderMeta.sdkInstance.logger.log {
                    "$tag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating"
                }
                // Without a rating-change action there is nothing to fill in or dispatch, so the
                // callback stops before touching icons.
                val ratingChangeAction = widget.actions.filterRatingChangeActionFromList()
                if (ratingChangeAction == null) {
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag setOnCustomRatingBarChangeListener() onRatingChanged() : rating change action is null."
                    }
                    return@setOnRatingBarChangeListener
                }

                // The rating is truncated to an integer key, e.g. 4.0 becomes 4, and a key with no
                // icon yields null.
                val icon = (widget.component as CustomRatingComponent).ratingIcons[rating.toInt()]
                if (icon == null) {
                    widgetBuilderMeta.sdkInstance.logger.log(1) {
                        "$tag setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating"
                    }
                    return@setOnRatingBarChangeListener
                }
                // The chosen icon's description is added to the nested actions before dispatch, so
                // the handler receives text matching the selected rating.
                ratingChangeAction.actions.addContentToSetTextAction(icon.description)
                // The content description is updated before the activity check, so accessibility
                // text changes even when no action can be dispatched.
                ratingBar.contentDescription = icon.accessibilityData?.contentDescription

                // The activity is read at callback time rather than at creation, so a null here
                // means there is nothing for ActionHandler to run against.
                val activity = InAppModuleManager.activity
                if (activity == null) {
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag addAction() : Activity is null, Returning"
                    }
                    return@setOnRatingBarChangeListener
                }
                // Each rating change builds a new ActionHandler for the current activity and
                // passes it inAppView together with the campaign payload.
                ActionHandler(activity, widgetBuilderMeta.sdkInstance)
                    .onActionPerformed(widget = inAppView, action = ratingChangeAction, payload = widgetBuilderMeta.payload)
            } catch (e: Throwable) {
                widgetBuilderMeta.sdkInstance.logger.log(1, e) {
                    " $tag setOnCustomRatingBarChangeListener() : "
                }
            }
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setOnCustomRatingBarChangeListener() : completed"
        }
    }
}

/*
 * Turns one InAppWidget into an Android View and wires up its shared behaviour. build picks a
 * widget class from the view type and lets it create the view. It then assigns an id, focus
 * navigation, focusability, actions and screen-reader focus, in that order. addActionToWidget
 * attaches the widget's actions. For focusable views only, it also adds a focus listener that
 * installs a key listener on focus gain and updates the text size on every focus change. Every
 * widget class receives the same WidgetBuilderMeta, which also supplies the logger, context and
 * payload used here.
 */
package com.moengage.inapp.internal.engine.builder

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.addAction
import com.moengage.inapp.internal.engine.addNextFocusToTheView
import com.moengage.inapp.internal.engine.setOnKeyListener
import com.moengage.inapp.internal.engine.updateTextSizeOnFocusChange
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget
import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.setScreenReaderFocusable
import java.io.IOException

internal class WidgetBuilder(private val widgetBuilderMeta: WidgetBuilderMeta) {

    private val tag = "InApp_9.4.0_WidgetBuilder"

    /**
     * Creates a [View] for the given [InAppWidget].
     *
     * @param: widget: InAppWidget for which the View needs to be created.
     * @param: parentOrientation: Orientation of the parent layout.
     */
    @Throws(
        ImageNotFoundException::class,
        CouldNotCreateViewException::class,
        VideoNotFoundException::class,
        IOException::class
    )
    /**
     * Any exception thrown by the chosen widget's create, such as a missing image or video, passes
     * straight out; nothing is caught here. The primary container is used only by image and video
     * widgets. updateStartFocusView is used only by text and button widgets. inAppView is used by
     * rating widgets and by the actions.
     */
    fun build(
        widget: InAppWidget,
        parentOrientation: Orientation,
        primaryContainer: RelativeLayout,
        toExclude: ViewDimension,
        inAppView: View,
        updateStartFocusView: (View) -> Unit
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createWidget() : Creating widget:$widget"
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createWidget() : toExclude: $toExclude"
        }
        // The when is an expression over ViewType with no else branch, so each enum value needs
        // its own case. RATING and CUSTOM_RATING share RatingWidget and differ only in the
        // viewType passed in.
        val view = when (widget.viewType) {
            ViewType.TEXT, ViewType.FEEDBACK_TEXT -> {
                TextWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    updateStartFocusView = updateStartFocusView
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.IMAGE -> {
                ImageWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    primaryContainerLayout = primaryContainer
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.CLOSE_BUTTON -> {
                CloseButtonWidget(
                    widgetBuilderMeta = widgetBuilderMeta
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.BUTTON -> {
                ButtonWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    updateStartFocusView
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.RATING -> {
                RatingWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    viewType = ViewType.RATING,
                    inAppView = inAppView
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.CUSTOM_RATING -> {
                RatingWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    viewType = ViewType.CUSTOM_RATING,
                    inAppView = inAppView
                ).create(widget, parentOrientation, toExclude)
            }
            ViewType.VIDEO -> {
                VideoWidget(
                    widgetBuilderMeta = widgetBuilderMeta,
                    primaryContainerLayout = primaryContainer
                ).create(widget, parentOrientation, toExclude)
            }
        }

        // Widget ids are offset by 30,000 to form view ids, so widget 5 becomes view 30005. Any
        // lookup of these views by widget id has to apply the same offset.
        view.id = widget.id + 30_000
        view.isClickable = true
        addNextFocusToTheView(
            sdkInstance = widgetBuilderMeta.sdkInstance,
            toView = view,
            nextFocus = widget.nextFocusNavigation
        )
        // Focusability comes from the component style and must be set before addActionToWidget.
        // That method reads view.isFocusable to decide whether to attach the focus listener, so
        // moving these lines after the call would leave focusable views without it.
        view.isFocusable = widget.component.style.isFocusable
        view.isFocusableInTouchMode = widget.component.style.isFocusable

        // The in-app view is passed as the title view, which is then used both for the actions and
        // for the key handling set on focus.
        addActionToWidget(view = view, inAppWidget = widget, titleTextView = inAppView)

        setScreenReaderFocusable(view)
        return view
    }

    /*
     * For adding actions to the image or text or [View].
     */
    private fun addActionToWidget(view: View, inAppWidget: InAppWidget, titleTextView: View) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addActionToWidget() : adding action to inAppWidget:$inAppWidget"
        }

        // Actions are attached to every widget, whether or not it is focusable.
        addAction(
            sdkInstance = widgetBuilderMeta.sdkInstance,
            toView = view,
            actions = inAppWidget.actions,
            titleTextView = titleTextView,
            payload = widgetBuilderMeta.payload
        )

        /*
         * Gestures for swipe and click on the virtual button with DPAD is only supported
         * when the view has focus.
         */
        if (view.isFocusable) {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag addActionToWidget() : adding focus change listener"
            }
            // The listener runs on every focus gain and loss. The key listener is set only on
            // gain, while the text size update receives hasFocus so it can handle both directions.
            view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                try {
                    widgetBuilderMeta
                        .sdkInstance.logger.log { "$tag onFocusChange() : hasFocus: $hasFocus" }
                    if (hasFocus) {
                        setOnKeyListener(
                            widgetBuilderMeta.context,
                            widgetBuilderMeta.sdkInstance,
                            focusedView,
                            titleTextView,
                            widgetBuilderMeta.payload
                        )
                    }
                    updateTextSizeOnFocusChange(
                        widgetBuilderMeta.sdkInstance,
                        focusedView,
                        inAppWidget,
                        hasFocus
                    )
                } catch (e: Throwable) {
                    // Any Throwable from the focus handling is logged and swallowed, so a failure
                    // here does not propagate out of the framework's focus callback.
                    widgetBuilderMeta.sdkInstance.logger.log(1, e) {
                        "$tag onFocusChange() :"
                    }
                }
            }
        }
    }

}

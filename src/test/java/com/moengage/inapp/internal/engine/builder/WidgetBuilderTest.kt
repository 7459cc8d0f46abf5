/*
 * Drives WidgetBuilder to turn an InAppWidget into a view for an attached RelativeLayout. It
 * checks the view's type, id, click and focus setup, and that the dismiss action detaches the
 * in-app view once the main looper runs. A second widget with a non-focusable style checks that no
 * focus listener is attached.
 */
package com.moengage.inapp.internal.engine.builder

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.model.enums.ActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sdk = InAppTestData.sdk()

    /**
     * Passes the same RelativeLayout for both view arguments, with a zero ViewDimension and an
     * empty trailing callback, so only the widget and its style shape the result.
     */
    private fun build(widget: InAppWidget, inAppView: RelativeLayout) =
        WidgetBuilder(InAppTestData.meta(activity, sdk)).build(
            widget, Orientation.VERTICAL, inAppView, ViewDimension(0, 0), inAppView
        ) {}

    @Test
    fun buildAWidgetView() {
        InAppModuleManager.activity = activity
        val inAppView = RelativeLayout(activity)
        // Attaching the view to the content frame gives it a parent, so dismissal can be observed
        // as that parent becoming null.
        activity.findViewById<FrameLayout>(android.R.id.content).addView(inAppView)
        val widget = InAppWidget(
            7, ViewType.TEXT, InAppComponent("Hi", InAppTestData.textStyle(focusable = true)),
            listOf(DismissAction(ActionType.DISMISS))
        )
        val view = build(widget, inAppView)
        assertTrue(view is TextView)
        // Worked id: widget id 7 becomes view id 30007, which is 30000 plus the widget id.
        assertEquals(30007, view.id)
        assertTrue(view.isClickable && view.isFocusable)
        assertNotNull(view.onFocusChangeListener)
        // The click runs the DismissAction, but the removal happens only when idle() drains the
        // posted work.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(inAppView.parent)
        // Mistake: a style that is not focusable gets no focus listener.
        val plain = InAppWidget(8, ViewType.TEXT, InAppComponent("Hi", InAppTestData.textStyle()))
        assertNull(build(plain, RelativeLayout(activity)).onFocusChangeListener)
    }
}

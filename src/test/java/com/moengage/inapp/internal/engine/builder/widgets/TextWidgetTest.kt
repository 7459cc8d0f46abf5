/*
 * Creates a TextWidget for bold HTML content and checks the layout params, line limit, ellipsis,
 * scaled text size, rendered text and focus callback. The helper builds a new widget on each call
 * with ViewDimension(40, 0), and the callback passed to TextWidget receives the created view.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextWidgetTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The default callback does nothing, so only the first check observes the view passed back.
     */
    private fun create(style: TextStyle, cb: (View) -> Unit = {}) =
        TextWidget(InAppTestData.meta(activity, InAppTestData.sdk()), cb)
            .create(InAppWidget(3, ViewType.TEXT, InAppComponent("<b>Hello</b>", style)), Orientation.VERTICAL, ViewDimension(40, 0))

    @Test
    fun textWidget() {
        var focusView: View? = null
        val view = create(InAppTestData.textStyle(focusedSize = 18f)) { focusView = it }
        assertEquals(500, view.layoutParams.width)
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, view.layoutParams.height)
        assertEquals(2, view.maxLines)
        assertEquals(TextUtils.TruncateAt.END, view.ellipsize)
        // 14 sp converted to pixels with the scaled density, within 0.01 px.
        assertEquals(14f * activity.resources.displayMetrics.scaledDensity, view.textSize, 0.01f)
        // The <b> tags are parsed as markup, not shown as text.
        assertEquals("Hello", view.text.toString())
        assertSame(view, focusView)
        // Mistake: maxLines -1 sets no limit and no ellipsis.
        val unlimited = create(InAppTestData.textStyle(maxLines = -1))
        // Int.MAX_VALUE is what TextView reports when it has no line limit.
        assertEquals(Int.MAX_VALUE, unlimited.maxLines)
        assertNull(unlimited.ellipsize)
    }
}

/*
 * Creates rating views through RatingWidget: a star bar from a RatingStyle and a custom icon bar
 * from a CustomRatingComponent. For the custom bar, setting a rating looks up the icon for that
 * value. The icon's description is written into a label in the in-app layout through the widget's
 * RatingChangeAction and SetTextAction. The bar's content description is set from the icon's
 * accessibility data. When no icon exists for the rating, neither the label nor the description
 * changes.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.app.Activity
import android.app.Application
import android.widget.RelativeLayout
import android.widget.TextView
import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.model.Color
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.actions.RatingChangeAction
import com.moengage.inapp.internal.model.actions.SetTextAction
import com.moengage.inapp.internal.model.components.CustomRatingComponent
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.enums.Visibility
import com.moengage.inapp.internal.model.style.CustomRatingStyle
import com.moengage.inapp.internal.model.style.RatingStyle
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingWidgetTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * One meta is built for the test instance and shared by every widget it creates.
     */
    private val meta = InAppTestData.meta(activity, InAppTestData.sdk())
    private val margin = InAppTestData.noMargin

    @Test
    fun ratingWidget() {
        val style = RatingStyle(10.0, 50.0, margin, false, Visibility.VISIBLE, null, 5, 40.0, true, Color(0, 0, 255, 1f))
        val bar = RatingWidget(meta, ViewType.RATING, RelativeLayout(activity))
            .create(InAppWidget(1, ViewType.RATING, InAppComponent(null, style)), Orientation.VERTICAL, ViewDimension(0, 0))
        bar as MoERatingBar
        assertEquals(5, bar.numStars)
        // This bar steps by half stars, while the custom icon bar below steps by whole ratings.
        assertEquals(0.5f, bar.stepSize)
        assertEquals(100, bar.layoutParams.height)

        InAppModuleManager.activity = activity
        val inAppView = RelativeLayout(activity)
        // Id 30009 is 30000 plus the 9 in SetTextAction(9), so this label is the action's target.
        val label = TextView(activity).apply { id = 30009 }
        inAppView.addView(label)
        // Each icon, keyed 1 to 5, has its own description and accessibility text, so the value
        // read back shows which icon was picked.
        val icons = (1..5).associateWith { RatingIcon("icon $it", AccessibilityData("a11y $it")) }
        val custom = customBar(icons, inAppView)
        assertEquals(1f, custom.stepSize)
        // A rating of 3 picks icon 3: its description goes into the label, and its accessibility
        // text becomes the bar's content description.
        custom.rating = 3f
        assertEquals("icon 3", label.text.toString())
        assertEquals("a11y 3", custom.contentDescription)

        // Mistake: no icon for the rating: nothing changes, no action runs.
        label.text = ""
        // Only icons 1 and 2 remain, so a rating of 3 has no match.
        val short = customBar(icons.filterKeys { it <= 2 }, inAppView)
        short.rating = 3f
        assertEquals("", label.text.toString())
        assertNull(short.contentDescription)
    }

    /**
     * Builds a custom bar with one action that, on a rating change, sets text on widget 9. It
     * reuses the given inAppView, so the label the caller added can be reached.
     */
    private fun customBar(icons: Map<Int, RatingIcon>, inAppView: RelativeLayout): MoECustomRatingBar {
        val style = CustomRatingStyle(10.0, 50.0, margin, false, Visibility.VISIBLE, null, 5, 40.0)
        val widget = InAppWidget(
            2, ViewType.CUSTOM_RATING, CustomRatingComponent(style, icons),
            listOf(RatingChangeAction(listOf(SetTextAction(9))))
        )
        return RatingWidget(meta, ViewType.CUSTOM_RATING, inAppView)
            .create(widget, Orientation.VERTICAL, ViewDimension(0, 0)) as MoECustomRatingBar
    }
}

/*
 * Pins the toString text of VideoComponent and CustomRatingComponent. Only prefixes and suffixes
 * are compared, so the style text between them is not checked.
 */
package com.moengage.inapp.internal.model

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.inapp.internal.model.components.CustomRatingComponent
import com.moengage.inapp.internal.model.components.VideoComponent
import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.style.InAppStyle
import org.junit.Assert.assertTrue
import org.junit.Test

class ComponentDescriptionTest {

    /**
     * One style is shared by every component; its text appears inside each description.
     */
    private val style = InAppStyle(10.0, 20.0)

    @Test
    fun componentDescriptions() {
        // The static accessibility data is printed first, then the base InAppComponent text with
        // the content u.
        val video = VideoComponent("u", style, mapOf(InAppStaticImageType.PLAY to AccessibilityData("Play")))
        assertTrue(
            video.toString().startsWith(
                "VideoComponent(staticAccessibilityData={PLAY=AccessibilityData(contentDescription=Play)}), " +
                    "InAppComponent(content=u,"
            )
        )
        val rating = CustomRatingComponent(style, mapOf(1 to RatingIcon("one")))
        assertTrue(rating.toString().startsWith("CustomRatingComponent{style=InAppComponent(content=null, "))
        // An icon built without accessibility data prints accessibilityData=null.
        assertTrue(rating.toString().endsWith(",ratingIcons={1=RatingIcon(description=one, accessibilityData=null)}}"))
        // Mistake: no static data given gives an empty map.
        assertTrue(VideoComponent("u", style).toString().startsWith("VideoComponent(staticAccessibilityData={}), "))
    }
}

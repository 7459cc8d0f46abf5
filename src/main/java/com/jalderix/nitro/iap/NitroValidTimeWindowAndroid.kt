/*
 * Holds a start and end time pair as strings with value equality, and a static factory that builds
 * an instance from both fields in one call.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class NitroValidTimeWindowAndroid (
    @DoNotStrip
    @Keep
    val endTimeMillis: String,
    @DoNotStrip
    @Keep
    val startTimeMillis: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NitroValidTimeWindowAndroid) return false
        // Both strings are compared by content, so windows with equal text are equal; nothing here
        // parses the values or checks that start comes before end.
        return Objects.deepEquals(endTimeMillis, other.endTimeMillis) &&
            Objects.deepEquals(startTimeMillis, other.startTimeMillis)
    }

    override fun hashCode(): Int {
        return arrayOf<Any?>(endTimeMillis, startTimeMillis).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @Suppress("unused")
        @JvmStatic
        private fun fromCpp(endTimeMillis: String, startTimeMillis: String): NitroValidTimeWindowAndroid {
            return NitroValidTimeWindowAndroid(endTimeMillis, startTimeMillis)
        }
    }
}

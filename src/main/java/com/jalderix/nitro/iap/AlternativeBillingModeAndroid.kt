/*
 * Lists alternative billing modes, each with an explicit Int value, 0 to 2, independent of
 * declaration order.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip @Keep
enum class AlternativeBillingModeAndroid(@DoNotStrip @Keep val value: Int) {
    NONE(0),
    USER_CHOICE(1),
    ALTERNATIVE_ONLY(2);

    companion object
}

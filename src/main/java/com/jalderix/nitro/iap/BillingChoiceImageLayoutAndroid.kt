/*
 * Lists billing choice image layouts, each with an explicit Int value, 0 to 2, kept separate from
 * declaration order.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip @Keep
enum class BillingChoiceImageLayoutAndroid(@DoNotStrip @Keep val value: Int) {
    RECTANGULAR_FOUR_BY_ONE(0),
    RECTANGULAR_THREE_BY_ONE(1),
    RECTANGULAR_TWO_BY_TWO(2);

    companion object
}

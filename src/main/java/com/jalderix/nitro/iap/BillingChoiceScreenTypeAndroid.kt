/*
 * Lists billing choice screen types with explicit Int values 0 to 2, where UNSPECIFIED takes 0.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip @Keep
enum class BillingChoiceScreenTypeAndroid(@DoNotStrip @Keep val value: Int) {
    UNSPECIFIED(0),
    DEVELOPER_RENDERED(1),
    GOOGLE_RENDERED(2);

    companion object
}

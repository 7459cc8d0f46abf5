/*
 * Wraps a single purchase token string so it can be compared, hashed and created through one
 * static entry point.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class NitroVerifyPurchaseWithIapkitGoogleProps (
    @DoNotStrip
    @Keep
    val purchaseToken: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NitroVerifyPurchaseWithIapkitGoogleProps) return false
        return Objects.deepEquals(purchaseToken, other.purchaseToken)
    }

    override fun hashCode(): Int {
        return arrayOf<Any?>(purchaseToken).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @Suppress("unused")
        @JvmStatic
        private fun fromCpp(purchaseToken: String): NitroVerifyPurchaseWithIapkitGoogleProps {
            return NitroVerifyPurchaseWithIapkitGoogleProps(purchaseToken)
        }
    }
}

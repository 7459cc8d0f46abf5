/*
 * Wraps a single jws string in a record with value equality and a private static factory.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class NitroVerifyPurchaseWithIapkitAppleProps (
    @DoNotStrip
    @Keep
    val jws: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NitroVerifyPurchaseWithIapkitAppleProps) return false
        return Objects.deepEquals(jws, other.jws)
    }

    override fun hashCode(): Int {
        // A one-element array hashes to 31 plus the element's hash, so for a jws of "a" the result
        // is 31 + 97 = 128.
        return arrayOf<Any?>(jws).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @Suppress("unused")
        @JvmStatic
        private fun fromCpp(jws: String): NitroVerifyPurchaseWithIapkitAppleProps {
            return NitroVerifyPurchaseWithIapkitAppleProps(jws)
        }
    }
}

/*
 * Bundles a receipt id with optional sandbox and user id values into one immutable record that is
 * compared and hashed field by field and built through a private static factory.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class NitroVerifyPurchaseWithIapkitAmazonProps (
    @DoNotStrip
    @Keep
    val receiptId: String,
    @DoNotStrip
    @Keep
    val sandbox: Variant_NullType_Boolean?,
    @DoNotStrip
    @Keep
    val userId: Variant_NullType_String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NitroVerifyPurchaseWithIapkitAmazonProps) return false
        // The nullable fields match when both are null; otherwise Objects.deepEquals defers to the
        // values' own equals unless a value is an array.
        return Objects.deepEquals(receiptId, other.receiptId) &&
            Objects.deepEquals(sandbox, other.sandbox) &&
            Objects.deepEquals(userId, other.userId)
    }

    override fun hashCode(): Int {
        // The hash follows field order, so swapping receiptId and userId values changes the
        // result.
        return arrayOf<Any?>(receiptId, sandbox, userId).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @Suppress("unused")
        @JvmStatic
        private fun fromCpp(receiptId: String, sandbox: Variant_NullType_Boolean?, userId: Variant_NullType_String?): NitroVerifyPurchaseWithIapkitAmazonProps {
            return NitroVerifyPurchaseWithIapkitAmazonProps(receiptId, sandbox, userId)
        }
    }
}

/*
 * Immutable value holding one offer ID string, with equality and hashing based on that string
 * alone.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
public data class WinBackOfferInputIOS(
  @DoNotStrip
  @Keep
  val offerId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WinBackOfferInputIOS) return false
    return Objects.deepEquals(this.offerId, other.offerId)
  }

  override fun hashCode(): Int {
    // Hashing a one-element array gives 31 plus the string's hash; for offerId "a" (hash 97) that
    // is 128, so equal IDs hash alike.
    return arrayOf<Any?>(offerId).contentDeepHashCode()
  }

  private companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    @Suppress("unused")
    private fun fromCpp(offerId: String): WinBackOfferInputIOS {
      return WinBackOfferInputIOS(offerId)
    }
  }
}

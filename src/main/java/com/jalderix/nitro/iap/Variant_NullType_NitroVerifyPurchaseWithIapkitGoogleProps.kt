/*
 * Holds exactly one of two values, a NullType or a NitroVerifyPurchaseWithIapkitGoogleProps, in a
 * sealed class, so every when over its cases is exhaustive. Values are built through the
 * overloaded create factories and read back by checking a case flag, matching both cases with
 * callbacks, or casting to a reified type.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroVerifyPurchaseWithIapkitGoogleProps): Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second
  /**
   * The reified cast is checked, so asking for the wrong type throws ClassCastException rather
   * than returning null.
   */
  inline fun <reified T> asType(): T = when (this) {
    is First -> value
    is Second -> value
  } as T
  inline fun <reified T> isType(): Boolean {
    val value = when (this) {
      is First -> value
      is Second -> value
    }
    return value is T
  }
  /**
   * Calls only the callback for the held case and returns its result.
   */
  fun <R> match(first: (NullType) -> R, second: (NitroVerifyPurchaseWithIapkitGoogleProps) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }
  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): NitroVerifyPurchaseWithIapkitGoogleProps? = (this as? Second)?.value

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroVerifyPurchaseWithIapkitGoogleProps): Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps = Second(value)
  }
}

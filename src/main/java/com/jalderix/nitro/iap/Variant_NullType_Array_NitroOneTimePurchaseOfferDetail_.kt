/*
 * Holds either a null marker or an array of one-time purchase offer details as one sealed value.
 * Values come from the two create overloads, and each of the helper methods reads whichever case
 * is present without an explicit type check at the call site.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the JS union `null | Array<NitroOneTimePurchaseOfferDetail>`.
 */
@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_ {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_()
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<NitroOneTimePurchaseOfferDetail>): Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_()

  inline fun <reified T> isType(): Boolean {
    /**
     * The branches hold unrelated types, so value is typed as their common supertype before the
     * reified check.
     */
    val value = when (this) {
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.First -> this.value
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.Second -> this.value
    }
    return value is T
  }

  inline fun <reified T> asType(): T {
    val value: Any = when (this) {
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.First -> this.value
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.Second -> this.value
    }
    return value as T
  }

  fun isFirst(): Boolean = this is First
  fun isSecond(): Boolean = this is Second
  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): Array<NitroOneTimePurchaseOfferDetail>? = (this as? Second)?.value

  /**
   * Handles both cases in one expression; for example, match({ 0 }, { it.size }) yields 0 for a
   * First and the number of offers for a Second.
   */
  fun <R> match(
    first: (NullType) -> R,
    second: (Array<NitroOneTimePurchaseOfferDetail>) -> R
  ): R {
    return when (this) {
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.First -> first(this.value)
      is Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_.Second -> second(this.value)
    }
  }

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_ = First(value)

    /**
     * Overload resolution happens at compile time, so passing an array always builds a Second and
     * passing a NullType always builds a First.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: Array<NitroOneTimePurchaseOfferDetail>): Variant_NullType_Array_NitroOneTimePurchaseOfferDetail_ = Second(value)
  }
}

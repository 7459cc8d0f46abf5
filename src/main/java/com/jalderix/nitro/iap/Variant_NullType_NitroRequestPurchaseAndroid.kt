package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Either NullType or a NitroRequestPurchaseAndroid; the sealed pair keeps when expressions such as
 * match exhaustive with no fallback branch.
 */
@DoNotStrip
sealed class Variant_NullType_NitroRequestPurchaseAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_NitroRequestPurchaseAndroid()

  /**
   * Annotated so shrinking keeps the class and field names that lookups by name depend on.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroRequestPurchaseAndroid) : Variant_NullType_NitroRequestPurchaseAndroid()

  /**
   * Returns the value if it is a `NullType`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Returns the value if it is a `NitroRequestPurchaseAndroid`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asSecondOrNull(): NitroRequestPurchaseAndroid? = (this as? Second)?.value

  /**
   * Check which type is currently present in this Variant.
   * Returns `true` if the current value is of type [T].
   */
  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> this.value is T
    is Second -> this.value is T
  }

  /**
   * Get the value of this Variant cast to [T].
   */
  inline fun <reified T> asType(): T = when (this) {
    is First -> this.value as T
    is Second -> this.value as T
  }

  /**
   * Tests which subclass this is; asFirstOrNull returns null in the other case.
   */
  fun isFirst(): Boolean = this is First

  fun isSecond(): Boolean = this is Second

  /**
   * Transforms the current value via [first] or [second], depending on which type is present.
   */
  fun <R> match(first: (NullType) -> R, second: (NitroRequestPurchaseAndroid) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    /**
     * The overload is chosen by the argument's static type, so the First or Second case is fixed
     * at construction and never changes afterwards.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroRequestPurchaseAndroid = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: NitroRequestPurchaseAndroid): Variant_NullType_NitroRequestPurchaseAndroid = Second(value)
  }
}

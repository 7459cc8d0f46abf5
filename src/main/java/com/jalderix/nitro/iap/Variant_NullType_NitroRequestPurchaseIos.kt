package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Holds either NullType or a NitroRequestPurchaseIos; sealed, so match and the when expressions
 * cover both cases without an else.
 */
@DoNotStrip
sealed class Variant_NullType_NitroRequestPurchaseIos {
  /**
   * DoNotStrip keeps the class and its value field for access by name after shrinking.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_NitroRequestPurchaseIos()

  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroRequestPurchaseIos) : Variant_NullType_NitroRequestPurchaseIos()

  /**
   * Returns the value if it is a `NullType`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Returns the value if it is a `NitroRequestPurchaseIos`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asSecondOrNull(): NitroRequestPurchaseIos? = (this as? Second)?.value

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

  fun isFirst(): Boolean = this is First

  /**
   * True only for the NitroRequestPurchaseIos case.
   */
  fun isSecond(): Boolean = this is Second

  /**
   * Transforms the current value via [first] or [second], depending on which type is present.
   */
  fun <R> match(first: (NullType) -> R, second: (NitroRequestPurchaseIos) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    /**
     * Static factory for the NullType case; the sibling overload builds Second.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroRequestPurchaseIos = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: NitroRequestPurchaseIos): Variant_NullType_NitroRequestPurchaseIos = Second(value)
  }
}

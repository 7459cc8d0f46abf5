package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the TypeScript variant "null | NitroSubscriptionStatus[]".
 */
@DoNotStrip
sealed class Variant_NullType_Array_NitroSubscriptionStatus_ {
  /**
   * Kept through shrinking because native code builds and reads this case by name. The wrapped
   * NullType stands for the TypeScript null, so holding it is not the same as the variant being
   * absent.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_NitroSubscriptionStatus_()
  /**
   * An empty array is still Second, so "no entries" stays distinct from null. Data-class equality
   * compares the array by reference, so two Second values with equal contents are not equal.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<NitroSubscriptionStatus>): Variant_NullType_Array_NitroSubscriptionStatus_()

  /**
   * The JvmStatic overloads let native code call create as a plain static method. The argument
   * type alone picks the case.
   */
  companion object {
    /**
     * Create a new instance of `Variant_NullType_Array_NitroSubscriptionStatus_` holding a `First` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_NitroSubscriptionStatus_ = First(value)
    /**
     * Create a new instance of `Variant_NullType_Array_NitroSubscriptionStatus_` holding a `Second` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: Array<NitroSubscriptionStatus>): Variant_NullType_Array_NitroSubscriptionStatus_ = Second(value)
  }

  /**
   * Get the first type of this variant, or `null` if it is a different type.
   */
  fun asFirstOrNull(): NullType? {
    return (this as? First)?.value
  }
  /**
   * Get the second type of this variant, or `null` if it is a different type.
   */
  fun asSecondOrNull(): Array<NitroSubscriptionStatus>? {
    return (this as? Second)?.value
  }
  /**
   * Casts this variant to its given value, or returns `null` if the current type does not match [T].
   * Please rely on smart casting/pattern matching whenever possible.
   */
  inline fun <reified T> asType(): T? {
    // Returns null both when T matches neither case and when the held value is not a T. A null
    // result cannot tell these apart.
    return when (this) {
      is First -> this.value as? T
      is Second -> this.value as? T
    }
  }

  /**
   * Returns `true` if this variant currently holds a `First`.
   */
  val isFirst: Boolean
    get() {
      return this is First
    }
  /**
   * Returns `true` if this variant currently holds a `Second`.
   */
  val isSecond: Boolean
    get() {
      return this is Second
    }
  /**
   * Returns `true` if this variant currently holds a given type.
   *
   * Use this together with `asType<T>()` to type-safely cast this variant.
   */
  inline fun <reified T> isType(): Boolean {
    val value = when (this) {
      is First -> this.value as? T
      is Second -> this.value as? T
    }
    // Neither case ever holds a null value, so a null here only means the value was not a T.
    return value != null
  }

  /**
   * Exhaustively match this variant.
   * This can be used to safely pattern match on all types.
   */
  fun <R> match(first: ((first: NullType) -> R), second: ((second: Array<NitroSubscriptionStatus>) -> R)): R {
    // The when has no else branch because the class is sealed. Adding a case makes this fail to
    // compile until it is handled.
    return when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }
}

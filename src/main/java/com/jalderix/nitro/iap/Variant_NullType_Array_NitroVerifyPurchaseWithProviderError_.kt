package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the TypeScript variant "null | NitroVerifyPurchaseWithProviderError[]".
 */
@DoNotStrip
sealed class Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_ {
  /**
   * Kept through shrinking so native code can reach it by name. It holds the TypeScript null case,
   * which is a real value rather than a missing variant.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_()
  /**
   * An empty array is still Second, so an empty error list stays apart from null. Equality and
   * hashCode use the array reference, not its contents.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<NitroVerifyPurchaseWithProviderError>): Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_()

  /**
   * JvmStatic exposes both overloads as statics on the class for native callers. Overload
   * resolution on the argument type chooses First or Second.
   */
  companion object {
    /**
     * Create a new instance of `Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_` holding a `First` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_ = First(value)
    /**
     * Create a new instance of `Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_` holding a `Second` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: Array<NitroVerifyPurchaseWithProviderError>): Variant_NullType_Array_NitroVerifyPurchaseWithProviderError_ = Second(value)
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
  fun asSecondOrNull(): Array<NitroVerifyPurchaseWithProviderError>? {
    return (this as? Second)?.value
  }
  /**
   * Casts this variant to its given value, or returns `null` if the current type does not match [T].
   * Please rely on smart casting/pattern matching whenever possible.
   */
  inline fun <reified T> asType(): T? {
    // A null result covers both a T that fits neither case and a held value that is not a T.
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
    // Values in both cases are non-null, so false here means only a type mismatch.
    return value != null
  }

  /**
   * Exhaustively match this variant.
   * This can be used to safely pattern match on all types.
   */
  fun <R> match(first: ((first: NullType) -> R), second: ((second: Array<NitroVerifyPurchaseWithProviderError>) -> R)): R {
    // Exhaustive without else because the class is sealed. A new case breaks compilation here
    // until it is handled.
    return when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }
}

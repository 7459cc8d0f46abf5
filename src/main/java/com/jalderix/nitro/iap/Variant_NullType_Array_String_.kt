package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the TypeScript variant "null | String[]".
 */
@DoNotStrip
sealed class Variant_NullType_Array_String_ {
  /**
   * Kept through shrinking so native code can construct it by name. It wraps the TypeScript null
   * as a value.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_String_()
  /**
   * An empty array stays Second, separate from null. Array equality here compares references, not
   * elements.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<String>): Variant_NullType_Array_String_()

  /**
   * Static overloads for native callers. The argument type selects the case.
   */
  companion object {
    /**
     * Create a new instance of `Variant_NullType_Array_String_` holding a `First` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_String_ = First(value)
    /**
     * Create a new instance of `Variant_NullType_Array_String_` holding a `Second` variant.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: Array<String>): Variant_NullType_Array_String_ = Second(value)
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
  fun asSecondOrNull(): Array<String>? {
    return (this as? Second)?.value
  }
  /**
   * Casts this variant to its given value, or returns `null` if the current type does not match [T].
   * Please rely on smart casting/pattern matching whenever possible.
   */
  inline fun <reified T> asType(): T? {
    // Null if T matches neither case or the held value is not a T.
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
    // Neither case holds null, so this reflects only whether the value is a T.
    return value != null
  }

  /**
   * Exhaustively match this variant.
   * This can be used to safely pattern match on all types.
   */
  fun <R> match(first: ((first: NullType) -> R), second: ((second: Array<String>) -> R)): R {
    // Sealed class, so no else branch. Any added case must be handled here.
    return when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }
}

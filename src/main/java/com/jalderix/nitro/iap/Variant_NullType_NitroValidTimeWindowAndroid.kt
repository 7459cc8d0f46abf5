package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * A variant that holds either a [NullType] or a [NitroValidTimeWindowAndroid].
 */
@DoNotStrip
sealed class Variant_NullType_NitroValidTimeWindowAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroValidTimeWindowAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroValidTimeWindowAndroid): Variant_NullType_NitroValidTimeWindowAndroid()

  companion object {
    /**
     * Create a new instance of [Variant_NullType_NitroValidTimeWindowAndroid] that holds
     * a [value] of type [NullType].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_NitroValidTimeWindowAndroid {
      return First(value)
    }

    /**
     * Create a new instance of [Variant_NullType_NitroValidTimeWindowAndroid] that holds
     * a [value] of type [NitroValidTimeWindowAndroid].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NitroValidTimeWindowAndroid): Variant_NullType_NitroValidTimeWindowAndroid {
      return Second(value)
    }
  }

  /**
   * Gets the [NullType] value of this variant if it is [First],
   * or returns `null` if it is [Second].
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Gets the [NitroValidTimeWindowAndroid] value of this variant if it is [Second],
   * or returns `null` if it is [First].
   */
  fun asSecondOrNull(): NitroValidTimeWindowAndroid? = (this as? Second)?.value

  /**
   * Casts the held value to [T], whether this variant is [First] or [Second].
   * This will throw on invalid cast.
   */
  inline fun <reified T> asType(): T {
    // The cast of value to T is unchecked: a mismatch throws ClassCastException here or later
    // where the result is used, and this call never returns null.
    return when (this) {
      is First -> value as T
      is Second -> value as T
    }
  }

  /**
   * Returns whether this variant is [First] or not.
   */
  fun isFirst(): Boolean = this is First

  /**
   * Returns whether this variant is [Second] or not.
   */
  fun isSecond(): Boolean = this is Second

  /**
   * Returns whether the held value, of either [First] or [Second], is a [T].
   */
  inline fun <reified T> isType(): Boolean {
    // With T = NullType this is true exactly when the variant is First, because Second holds a
    // non-null NitroValidTimeWindowAndroid.
    return when (this) {
      is First -> value is T
      is Second -> value is T
    }
  }

  /**
   * Pattern-matches this variant, calling [first] if it is [First], or otherwise calling [second].
   */
  inline fun <R> match(first: (NullType) -> R, second: (NitroValidTimeWindowAndroid) -> R): R {
    // The when is exhaustive over the sealed class, so adding a third case makes this fail to
    // compile until it is handled.
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }
}

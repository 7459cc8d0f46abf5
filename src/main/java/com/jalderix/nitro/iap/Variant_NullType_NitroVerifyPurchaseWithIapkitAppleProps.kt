package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * A variant that holds either a [NullType] or a [NitroVerifyPurchaseWithIapkitAppleProps].
 */
@DoNotStrip
sealed class Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps {
  /**
   * The null case carries a NullType value instead of being a Kotlin null, so a
   * Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps reference itself is never null.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroVerifyPurchaseWithIapkitAppleProps): Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps()

  /**
   * Overloads are chosen by static type: a value typed as NitroVerifyPurchaseWithIapkitAppleProps
   * always produces Second, and a NullType always produces First.
   */
  companion object {
    /**
     * Create a new instance of [Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps] that holds
     * a [value] of type [NullType].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps {
      return First(value)
    }

    /**
     * Create a new instance of [Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps] that holds
     * a [value] of type [NitroVerifyPurchaseWithIapkitAppleProps].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NitroVerifyPurchaseWithIapkitAppleProps): Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps {
      return Second(value)
    }
  }

  /**
   * Gets the [NullType] value of this variant if it is [First],
   * or returns `null` if it is [Second].
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Gets the [NitroVerifyPurchaseWithIapkitAppleProps] value of this variant if it is [Second],
   * or returns `null` if it is [First].
   */
  fun asSecondOrNull(): NitroVerifyPurchaseWithIapkitAppleProps? = (this as? Second)?.value

  /**
   * Casts the held value to [T], whether this variant is [First] or [Second].
   * This will throw on invalid cast.
   */
  inline fun <reified T> asType(): T {
    // A wrong T throws ClassCastException; to read a value without any risk of a throw, use
    // asFirstOrNull, asSecondOrNull or match.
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
    // This is true for a supertype too, so isType<Any>() is true for both cases.
    return when (this) {
      is First -> value is T
      is Second -> value is T
    }
  }

  /**
   * Pattern-matches this variant, calling [first] if it is [First], or otherwise calling [second].
   */
  inline fun <R> match(first: (NullType) -> R, second: (NitroVerifyPurchaseWithIapkitAppleProps) -> R): R {
    // The when needs no else branch because First and Second are the only subclasses of this
    // sealed class.
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }
}

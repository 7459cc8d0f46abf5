package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * A variant that holds either a [NullType] or a [NitroVerifyPurchaseWithIapkitAmazonProps].
 */
@DoNotStrip
sealed class Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps {
  /**
   * Data class equality compares the held value, so two First instances are equal when their
   * values are equal.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroVerifyPurchaseWithIapkitAmazonProps): Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps()

  /**
   * Kotlin picks between the two create overloads at compile time, so the case is fixed by the
   * argument's declared type and not by its runtime type.
   */
  companion object {
    /**
     * Create a new instance of [Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps] that holds
     * a [value] of type [NullType].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps {
      return First(value)
    }

    /**
     * Create a new instance of [Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps] that holds
     * a [value] of type [NitroVerifyPurchaseWithIapkitAmazonProps].
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: NitroVerifyPurchaseWithIapkitAmazonProps): Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps {
      return Second(value)
    }
  }

  /**
   * Gets the [NullType] value of this variant if it is [First],
   * or returns `null` if it is [Second].
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Gets the [NitroVerifyPurchaseWithIapkitAmazonProps] value of this variant if it is [Second],
   * or returns `null` if it is [First].
   */
  fun asSecondOrNull(): NitroVerifyPurchaseWithIapkitAmazonProps? = (this as? Second)?.value

  /**
   * Casts the held value to [T], whether this variant is [First] or [Second].
   * This will throw on invalid cast.
   */
  inline fun <reified T> asType(): T {
    // Both branches perform an unchecked cast to T; asking for the type of the case that is not
    // held throws instead of returning null.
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
    // This checks only the held value's type, so isType<NullType>() and isFirst() agree, since
    // Second's value can never be null.
    return when (this) {
      is First -> value is T
      is Second -> value is T
    }
  }

  /**
   * Pattern-matches this variant, calling [first] if it is [First], or otherwise calling [second].
   */
  inline fun <R> match(first: (NullType) -> R, second: (NitroVerifyPurchaseWithIapkitAmazonProps) -> R): R {
    // Exactly one of the two lambdas runs, once; because the function is inline, a return inside a
    // lambda returns from the caller.
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }
}

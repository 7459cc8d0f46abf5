package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * A value that is either NullType or a NitroRentalDetailsAndroid, never both; being sealed with
 * two subclasses lets every when over it stay exhaustive without an else branch.
 */
@DoNotStrip
sealed class Variant_NullType_NitroRentalDetailsAndroid {
  /**
   * DoNotStrip keeps this class and its value field through code shrinking, since they are looked
   * up by name rather than referenced from Kotlin.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_NitroRentalDetailsAndroid()

  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroRentalDetailsAndroid) : Variant_NullType_NitroRentalDetailsAndroid()

  /**
   * Returns the value if it is a `NullType`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  /**
   * Returns the value if it is a `NitroRentalDetailsAndroid`, or `null` if the underlying type of this Variant
   * is of another type.
   */
  fun asSecondOrNull(): NitroRentalDetailsAndroid? = (this as? Second)?.value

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
   * Checks the case, not the value, so it stays true even where isType would also match the other
   * case.
   */
  fun isFirst(): Boolean = this is First

  fun isSecond(): Boolean = this is Second

  /**
   * Transforms the current value via [first] or [second], depending on which type is present.
   */
  fun <R> match(first: (NullType) -> R, second: (NitroRentalDetailsAndroid) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    /**
     * JvmStatic exposes both overloads as static methods on the class, so callers outside Kotlin
     * need no Companion instance.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroRentalDetailsAndroid = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: NitroRentalDetailsAndroid): Variant_NullType_NitroRentalDetailsAndroid = Second(value)
  }
}

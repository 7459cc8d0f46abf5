/*
 * Holds either a NullType or a NitroPreorderDetailsAndroid as the First or Second data subclass.
 * Because these are data classes, two variants are equal when they wrap equal values in the same
 * case. Instances come from the companion create overloads or the subclass constructors.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant "NullType | NitroPreorderDetailsAndroid".
 */
@Suppress(
  "RedundantVisibilityModifier",
  "unused",
  "ReplaceJavaStaticMethodWithKotlinAnalog",
  "LocalVariableName",
  "RedundantUnitReturnType",
  "FunctionName"
)
@DoNotStrip
sealed class Variant_NullType_NitroPreorderDetailsAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroPreorderDetailsAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroPreorderDetailsAndroid): Variant_NullType_NitroPreorderDetailsAndroid()

  inline fun <reified T> asType(): T = when (this) {
    is First -> value as T
    is Second -> value as T
  }

  /**
   * Tests the held value rather than the case. When T is a shared supertype such as Any, it
   * returns true for either case.
   */
  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> value is T
    is Second -> value is T
  }

  fun isFirst(): Boolean = this is First

  fun isSecond(): Boolean = this is Second

  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): NitroPreorderDetailsAndroid? = (this as? Second)?.value

  fun <R> match(first: (NullType) -> R, second: (NitroPreorderDetailsAndroid) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroPreorderDetailsAndroid = First(value)

    /**
     * The overload is chosen by the argument's declared type, so passing a
     * NitroPreorderDetailsAndroid gives Second.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroPreorderDetailsAndroid): Variant_NullType_NitroPreorderDetailsAndroid = Second(value)
  }
}

/*
 * Holds one value that is either a NullType or a NitroInAppMessageParamsAndroid, wrapped in the
 * First or Second data subclass. Values are built with the companion create overloads and read
 * back with the checks, the OrNull getters or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant "NullType | NitroInAppMessageParamsAndroid".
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
sealed class Variant_NullType_NitroInAppMessageParamsAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroInAppMessageParamsAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroInAppMessageParamsAndroid): Variant_NullType_NitroInAppMessageParamsAndroid()

  /**
   * Casts whichever value is held to T. A T that does not fit throws ClassCastException rather
   * than returning null, so check with isType first.
   */
  inline fun <reified T> asType(): T = when (this) {
    is First -> value as T
    is Second -> value as T
  }

  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> value is T
    is Second -> value is T
  }

  fun isFirst(): Boolean = this is First

  fun isSecond(): Boolean = this is Second

  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): NitroInAppMessageParamsAndroid? = (this as? Second)?.value

  fun <R> match(first: (NullType) -> R, second: (NitroInAppMessageParamsAndroid) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    /**
     * JvmStatic exposes create to Java callers as a static method on the class.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroInAppMessageParamsAndroid = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: NitroInAppMessageParamsAndroid): Variant_NullType_NitroInAppMessageParamsAndroid = Second(value)
  }
}

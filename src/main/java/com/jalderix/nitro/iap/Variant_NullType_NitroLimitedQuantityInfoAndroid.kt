/*
 * Carries either a NullType, as First, or a NitroLimitedQuantityInfoAndroid, as Second. A value is
 * made through the companion create overloads and then taken apart with isFirst, asSecondOrNull,
 * asType or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant "NullType | NitroLimitedQuantityInfoAndroid".
 */
@Suppress(
  "RedundantVisibilityModifier",
  "unused",
  "ReplaceJavaStaticMethodWithKotlinAnalog",
  "LocalVariableName",
  "RedundantUnitReturnType",
  "FunctionName"
)
/**
 * DoNotStrip keeps the class and its marked members from being removed by ProGuard shrinking.
 */
@DoNotStrip
sealed class Variant_NullType_NitroLimitedQuantityInfoAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroLimitedQuantityInfoAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroLimitedQuantityInfoAndroid): Variant_NullType_NitroLimitedQuantityInfoAndroid()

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

  /**
   * Returns null when this holds a Second, so a null result means the other case.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): NitroLimitedQuantityInfoAndroid? = (this as? Second)?.value

  /**
   * Both sealed cases are covered, so exactly one lambda runs and its result is returned without
   * an else branch.
   */
  fun <R> match(first: (NullType) -> R, second: (NitroLimitedQuantityInfoAndroid) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroLimitedQuantityInfoAndroid = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: NitroLimitedQuantityInfoAndroid): Variant_NullType_NitroLimitedQuantityInfoAndroid = Second(value)
  }
}

/*
 * Holds either a null marker or an array of developer-provided billing products as one sealed
 * value, so either case can travel where a single type is expected. The companion create overloads
 * choose the case from the argument's static type. Callers then branch with the is/as helpers or
 * with match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the JS union `null | Array<DeveloperProvidedBillingProductAndroid>`.
 */
@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_ {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_()
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<DeveloperProvidedBillingProductAndroid>): Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_()

  inline fun <reified T> isType(): Boolean {
    val value = when (this) {
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.First -> this.value
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.Second -> this.value
    }
    /**
     * The check runs against the runtime class of the held value, so on a First,
     * isType<NullType>() is true and asking for an array type gives false.
     */
    return value is T
  }

  inline fun <reified T> asType(): T {
    val value: Any = when (this) {
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.First -> this.value
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.Second -> this.value
    }
    // T is reified, so this cast is checked and asking for the wrong case throws
    // ClassCastException rather than returning null; the OrNull accessors give a soft check
    // instead.
    return value as T
  }

  fun isFirst(): Boolean = this is First
  fun isSecond(): Boolean = this is Second
  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): Array<DeveloperProvidedBillingProductAndroid>? = (this as? Second)?.value

  fun <R> match(
    first: (NullType) -> R,
    second: (Array<DeveloperProvidedBillingProductAndroid>) -> R
  ): R {
    // The when covers both sealed cases, so exactly one lambda runs and its result is returned
    // unchanged.
    return when (this) {
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.First -> first(this.value)
      is Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_.Second -> second(this.value)
    }
  }

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_ = First(value)

    @DoNotStrip
    @JvmStatic
    fun create(value: Array<DeveloperProvidedBillingProductAndroid>): Variant_NullType_Array_DeveloperProvidedBillingProductAndroid_ = Second(value)
  }
}

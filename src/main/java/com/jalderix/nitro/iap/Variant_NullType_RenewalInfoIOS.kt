/*
 * Wraps either a NullType or a RenewalInfoIOS in one of two sealed data cases, so callers must
 * choose a branch before using the value. isType and asType unwrap the held value through a shared
 * when, and match hands it to the callback for its case.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant 'RenewalInfoIOS | null'.
 */
@DoNotStrip
sealed class Variant_NullType_RenewalInfoIOS {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_RenewalInfoIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: RenewalInfoIOS): Variant_NullType_RenewalInfoIOS()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value is T
  }

  inline fun <reified T> asType(): T {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value as T
  }

  /**
   * Returns null only when the instance is Second, because First never holds a null value.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): RenewalInfoIOS? = (this as? Second)?.value

  /**
   * The when covers every sealed case, so exactly one of the two lambdas runs and its result is
   * returned unchanged.
   */
  inline fun <R> match(first: (NullType) -> R, second: (RenewalInfoIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_RenewalInfoIOS = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: RenewalInfoIOS): Variant_NullType_RenewalInfoIOS = Second(value)
  }
}

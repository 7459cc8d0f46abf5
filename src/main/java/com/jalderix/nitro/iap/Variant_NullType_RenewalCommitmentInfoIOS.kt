/*
 * Holds exactly one of two values, a NullType or a RenewalCommitmentInfoIOS, as one of two sealed
 * data cases. Values go in through the overloaded create methods, which pick the case from the
 * argument type. They come out through the isFirst and isSecond flags, the OrNull accessors, the
 * reified isType and asType checks, or an exhaustive match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant 'RenewalCommitmentInfoIOS | null'.
 */
@DoNotStrip
sealed class Variant_NullType_RenewalCommitmentInfoIOS {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_RenewalCommitmentInfoIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: RenewalCommitmentInfoIOS): Variant_NullType_RenewalCommitmentInfoIOS()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  /**
   * Unwraps whichever case is held and tests that value against T, so isType<NullType>() is true
   * only for First.
   */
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
    // Because T is reified, this cast is checked, so asking for a type the instance does not hold
    // throws ClassCastException.
    return value as T
  }

  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): RenewalCommitmentInfoIOS? = (this as? Second)?.value

  inline fun <R> match(first: (NullType) -> R, second: (RenewalCommitmentInfoIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_RenewalCommitmentInfoIOS = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: RenewalCommitmentInfoIOS): Variant_NullType_RenewalCommitmentInfoIOS = Second(value)
  }
}

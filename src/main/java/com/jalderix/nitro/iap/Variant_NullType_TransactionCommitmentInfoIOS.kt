/*
 * Carries either a NullType or a TransactionCommitmentInfoIOS behind one sealed type, so a value
 * holds one of them and never both. Values are built by the create overloads or the public First
 * and Second constructors. They are read through the case checks, the OrNull accessors, the
 * reified cast helpers or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
public sealed class Variant_NullType_TransactionCommitmentInfoIOS {
  @DoNotStrip
  public data class First(@DoNotStrip val value: NullType): Variant_NullType_TransactionCommitmentInfoIOS()

  @DoNotStrip
  public data class Second(@DoNotStrip val value: TransactionCommitmentInfoIOS): Variant_NullType_TransactionCommitmentInfoIOS()

  public val isFirst: Boolean
    get() = this is First

  public val isSecond: Boolean
    get() = this is Second

  public fun asFirstOrNull(): NullType? {
    if (this is First) {
      return this.value
    } else {
      return null
    }
  }

  public fun asSecondOrNull(): TransactionCommitmentInfoIOS? {
    if (this is Second) {
      return this.value
    } else {
      return null
    }
  }

  public inline fun <reified T: Any> asType(): T? {
    return when (this) {
      is First -> value as? T
      is Second -> value as? T
    }
  }

  /**
   * True exactly when the payload is an instance of T, because the payload is non-null and as?
   * gives null only on a type mismatch.
   */
  public inline fun <reified T: Any> isType(): Boolean {
    return when (this) {
      is First -> value as? T
      is Second -> value as? T
    } != null
  }

  /**
   * The when is exhaustive over the sealed subclasses, so exactly one handler runs and its result
   * is returned.
   */
  public fun <R> match(first: (NullType) -> R, second: (TransactionCommitmentInfoIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  public companion object {
    @JvmStatic
    @DoNotStrip
    public fun create(value: NullType): Variant_NullType_TransactionCommitmentInfoIOS = First(value)

    @JvmStatic
    @DoNotStrip
    public fun create(value: TransactionCommitmentInfoIOS): Variant_NullType_TransactionCommitmentInfoIOS = Second(value)
  }
}

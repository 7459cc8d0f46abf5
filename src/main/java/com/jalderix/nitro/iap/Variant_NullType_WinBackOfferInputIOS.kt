/*
 * Sealed two-case holder for either a NullType or a WinBackOfferInputIOS. It is built through
 * create and read back through case checks, nullable accessors, reified casts or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
public sealed class Variant_NullType_WinBackOfferInputIOS {
  @DoNotStrip
  public data class First(@DoNotStrip val value: NullType): Variant_NullType_WinBackOfferInputIOS()

  @DoNotStrip
  public data class Second(@DoNotStrip val value: WinBackOfferInputIOS): Variant_NullType_WinBackOfferInputIOS()

  public val isFirst: Boolean
    get() = this is First

  public val isSecond: Boolean
    get() = this is Second

  /**
   * A null return means this value is the Second case, since the First payload is typed as a
   * non-null NullType.
   */
  public fun asFirstOrNull(): NullType? {
    if (this is First) {
      return this.value
    } else {
      return null
    }
  }

  public fun asSecondOrNull(): WinBackOfferInputIOS? {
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

  public inline fun <reified T: Any> isType(): Boolean {
    return when (this) {
      is First -> value as? T
      is Second -> value as? T
    } != null
  }

  public fun <R> match(first: (NullType) -> R, second: (WinBackOfferInputIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  /**
   * Both factories share one name; the compiler picks First for a NullType argument and Second for
   * a WinBackOfferInputIOS argument.
   */
  public companion object {
    @JvmStatic
    @DoNotStrip
    public fun create(value: NullType): Variant_NullType_WinBackOfferInputIOS = First(value)

    @JvmStatic
    @DoNotStrip
    public fun create(value: WinBackOfferInputIOS): Variant_NullType_WinBackOfferInputIOS = Second(value)
  }
}

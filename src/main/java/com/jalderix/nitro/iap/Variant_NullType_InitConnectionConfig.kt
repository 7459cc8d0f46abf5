/*
 * Holds exactly one of two values, a NullType or an InitConnectionConfig, as a sealed pair of
 * wrapper cases. The create overloads pick the case from the argument's static type, and callers
 * read it back through the typed getters, the is-checks or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
public sealed class Variant_NullType_InitConnectionConfig {
  @DoNotStrip
  public data class First(@DoNotStrip public val value: NullType): Variant_NullType_InitConnectionConfig()
  @DoNotStrip
  public data class Second(@DoNotStrip public val value: InitConnectionConfig): Variant_NullType_InitConnectionConfig()

  public fun asFirstOrNull(): NullType? = when (this) {
    is First -> value
    else -> null
  }

  public fun asSecondOrNull(): InitConnectionConfig? = when (this) {
    is Second -> value
    else -> null
  }

  /**
   * Casts whichever value is stored to T. If T does not fit that value, the reified cast throws
   * ClassCastException rather than returning null.
   */
  public inline fun <reified T> asType(): T = when (this) {
     is First -> value as T
     is Second -> value as T
   }

  public fun isFirst(): Boolean = this is First

  public fun isSecond(): Boolean = this is Second

  public inline fun <reified T> isType(): Boolean = when (this) {
    is First -> value is T
    is Second -> value is T
  }

  public fun <R> match(first: (value: NullType) -> R, second: (value: InitConnectionConfig) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }

  public companion object {
    @JvmStatic
    @DoNotStrip
    public fun create(value: NullType): Variant_NullType_InitConnectionConfig = First(value)

    @JvmStatic
    @DoNotStrip
    public fun create(value: InitConnectionConfig): Variant_NullType_InitConnectionConfig = Second(value)
  }
}

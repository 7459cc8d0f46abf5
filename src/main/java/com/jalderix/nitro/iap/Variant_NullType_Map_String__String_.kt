/*
 * Uses the same two-case shape for a NullType or a Map<String, String>: each create overload wraps
 * its argument in First or Second, and asFirstOrNull or asSecondOrNull return null when the other
 * case is held.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
public sealed class Variant_NullType_Map_String__String_ {
  @DoNotStrip
  public data class First(@DoNotStrip public val value: NullType): Variant_NullType_Map_String__String_()
  @DoNotStrip
  public data class Second(@DoNotStrip public val value: Map<String, String>): Variant_NullType_Map_String__String_()

  public fun asFirstOrNull(): NullType? = when (this) {
    is First -> value
    else -> null
  }

  public fun asSecondOrNull(): Map<String, String>? = when (this) {
    is Second -> value
    else -> null
  }

  public inline fun <reified T> asType(): T = when (this) {
     is First -> value as T
     is Second -> value as T
   }

  public fun isFirst(): Boolean = this is First

  public fun isSecond(): Boolean = this is Second

  /**
   * Tests the stored value, not the case, against T. Because Map type arguments are erased at
   * runtime, isType<Map<String, String>>() is true for a held Map of any entry types.
   */
  public inline fun <reified T> isType(): Boolean = when (this) {
    is First -> value is T
    is Second -> value is T
  }

  /**
   * The when covers both sealed cases, so exactly one lambda runs and its result is returned.
   */
  public fun <R> match(first: (value: NullType) -> R, second: (value: Map<String, String>) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }

  public companion object {
    @JvmStatic
    @DoNotStrip
    public fun create(value: NullType): Variant_NullType_Map_String__String_ = First(value)

    @JvmStatic
    @DoNotStrip
    public fun create(value: Map<String, String>): Variant_NullType_Map_String__String_ = Second(value)
  }
}

/*
 * Stores a value that is either a NullType or a String, each in its own data case, so equality
 * compares both the case and the wrapped value. The static create overloads build the right case,
 * and the accessors, type checks and match read it back.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant 'String | null'.
 */
@DoNotStrip
sealed class Variant_NullType_String {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_String()
  @DoNotStrip
  data class Second(@DoNotStrip val value: String): Variant_NullType_String()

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

  fun asFirstOrNull(): NullType? = (this as? First)?.value

  fun asSecondOrNull(): String? = (this as? Second)?.value

  inline fun <R> match(first: (NullType) -> R, second: (String) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_String = First(value)

    @JvmStatic
    @DoNotStrip
    fun create(value: String): Variant_NullType_String = Second(value)
  }
}

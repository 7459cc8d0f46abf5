/*
 * Carries either a NullType or a Double, using a sealed class with First and Second cases. It is
 * built through the overloaded create methods and read back through isType, asType, match or the
 * nullable accessors.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_Double {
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

  inline fun <reified T> asType(): T = when (this) {
    is First -> value as T
    is Second -> value as T
  }

  fun asFirstOrNull(): NullType? = when (this) {
    is First -> value
    else -> null
  }

  /**
   * Returns null for a First. A null result tells the cases apart because a Second always holds a
   * non-null Double.
   */
  fun asSecondOrNull(): Double? = when (this) {
    is Second -> value
    else -> null
  }

  inline fun <R> match(first: (NullType) -> R, second: (Double) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Double()

  /**
   * As a data class, Second compares by its value, so Second(1.5) equals another Second(1.5) and
   * shares its hashCode.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Double): Variant_NullType_Double()

  companion object {
    /**
     * Creates a new instance of [Variant_NullType_Double] with the first type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: NullType): Variant_NullType_Double = First(value)

    /**
     * Creates a new instance of [Variant_NullType_Double] with the second type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: Double): Variant_NullType_Double = Second(value)
  }
}

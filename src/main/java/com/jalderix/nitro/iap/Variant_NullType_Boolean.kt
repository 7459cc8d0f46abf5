/*
 * Carries a value that is either a NullType or a Boolean, using a sealed class with First and
 * Second cases. Callers build it through the overloaded create methods. They then check the case
 * with isFirst, isSecond or isType and read the value through the nullable accessors, asType or
 * match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_Boolean {
  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  /**
   * Widens the value to Any? so one reified check serves both cases. For example,
   * isType<Boolean>() is true for Second(false) and false for a First.
   */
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

  fun asSecondOrNull(): Boolean? = when (this) {
    is Second -> value
    else -> null
  }

  inline fun <R> match(first: (NullType) -> R, second: (Boolean) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Boolean()

  @DoNotStrip
  data class Second(@DoNotStrip val value: Boolean): Variant_NullType_Boolean()

  /**
   * The overload Kotlin or Java picks decides the case, so create(true) yields Second(true).
   */
  companion object {
    /**
     * Creates a new instance of [Variant_NullType_Boolean] with the first type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: NullType): Variant_NullType_Boolean = First(value)

    /**
     * Creates a new instance of [Variant_NullType_Boolean] with the second type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: Boolean): Variant_NullType_Boolean = Second(value)
  }
}

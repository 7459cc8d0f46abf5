/*
 * Holds exactly one value, either a NullType as the First case or an AdvancedCommerceInfoIOS as
 * the Second. The create overloads pick the case from the argument's static type. Callers read the
 * value back through case tests, nullable getters, reified checks and casts, or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the union type `null | AdvancedCommerceInfoIOS`.
 */
@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_AdvancedCommerceInfoIOS {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_AdvancedCommerceInfoIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: AdvancedCommerceInfoIOS): Variant_NullType_AdvancedCommerceInfoIOS()

  /**
   * True when the held value is a T.
   */
  inline fun <reified T> isType(): Boolean {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value is T
  }

  fun isFirst(): Boolean = this is First
  fun isSecond(): Boolean = this is Second

  /**
   * Because T is reified, the cast is checked, so asking for a type that is not held throws
   * ClassCastException instead of returning a wrong value.
   */
  inline fun <reified T> asType(): T {
    return when (this) {
      is First -> value as T
      is Second -> value as T
    }
  }

  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): AdvancedCommerceInfoIOS? = (this as? Second)?.value

  /**
   * Runs only the lambda for the held case and returns its result; the sealed when needs no else
   * branch.
   */
  fun <R> match(first: (NullType) -> R, second: (AdvancedCommerceInfoIOS) -> R): R {
    return when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }

  companion object {
    
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_AdvancedCommerceInfoIOS {
      return First(value)
    }
    
    @DoNotStrip
    @JvmStatic
    fun create(value: AdvancedCommerceInfoIOS): Variant_NullType_AdvancedCommerceInfoIOS {
      return Second(value)
    }
    
  }
}

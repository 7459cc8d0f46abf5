/*
 * Holds either a NullType or a NitroVerifyPurchaseWithIapkitResult as one of two data-class cases,
 * so equality and hashing follow the wrapped value. Construction goes through the companion's
 * create overloads, and readers branch with isFirst, isSecond, match or the nullable accessors.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * The DoNotStrip marks on the class, its cases, their fields and the factories keep these members
 * and their names through ProGuard shrinking.
 */
@DoNotStrip
sealed class Variant_NullType_NitroVerifyPurchaseWithIapkitResult {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitResult()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroVerifyPurchaseWithIapkitResult): Variant_NullType_NitroVerifyPurchaseWithIapkitResult()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second
  inline fun <reified T> asType(): T = when (this) {
    is First -> value
    is Second -> value
  } as T
  inline fun <reified T> isType(): Boolean {
    val value = when (this) {
      is First -> value
      is Second -> value
    }
    return value is T
  }
  fun <R> match(first: (NullType) -> R, second: (NitroVerifyPurchaseWithIapkitResult) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }
  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): NitroVerifyPurchaseWithIapkitResult? = (this as? Second)?.value

  companion object {
    /**
     * JvmStatic exposes this factory as a static method on the class itself, so Java callers need
     * not go through Companion.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroVerifyPurchaseWithIapkitResult = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroVerifyPurchaseWithIapkitResult): Variant_NullType_NitroVerifyPurchaseWithIapkitResult = Second(value)
  }
}

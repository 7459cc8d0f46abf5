/*
 * Represents a value that is either a NullType or a NitroIapkitProductClientPayload, kept as one
 * of two immutable data-class cases under a sealed parent. Construction goes through create, and
 * consumers either query the case and unwrap it or pass one lambda per case to match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_NitroIapkitProductClientPayload {
  @DoNotStrip
  data class First @DoNotStrip constructor(@DoNotStrip val value: NullType) : Variant_NullType_NitroIapkitProductClientPayload()
  @DoNotStrip
  data class Second @DoNotStrip constructor(@DoNotStrip val value: NitroIapkitProductClientPayload) : Variant_NullType_NitroIapkitProductClientPayload()

  fun asFirstOrNull(): NullType? {
    val value = (this as? First)?.value ?: return null
    return value
  }
  fun asSecondOrNull(): NitroIapkitProductClientPayload? {
    val value = (this as? Second)?.value ?: return null
    return value
  }

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean {
    // The when needs no else branch because the class is sealed; adding a third case would make
    // this and the other whens fail to compile until they are updated.
    val value = when (this) {
    is First -> value
    is Second -> value
    }
    return value is T
  }
  inline fun <reified T> asType(): T {
    return when (this) {
      is First -> value as T
      is Second -> value as T
    }
  }

  /**
   * Only the lambda for the held case is invoked, and its result is returned unchanged.
   */
  inline fun <R> match(first: (NullType) -> R, second: (NitroIapkitProductClientPayload) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroIapkitProductClientPayload {
      return First(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroIapkitProductClientPayload): Variant_NullType_NitroIapkitProductClientPayload {
      return Second(value)
    }
  }
}

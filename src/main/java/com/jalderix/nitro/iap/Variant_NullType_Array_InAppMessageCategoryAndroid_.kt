/*
 * Holds either a null marker or an array of in-app message categories as one sealed value. It is
 * built through the companion create overloads, which pick First or Second from the argument type,
 * and read back through the is/as helpers or through match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the JS union `null | Array<InAppMessageCategoryAndroid>`.
 */
@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_Array_InAppMessageCategoryAndroid_ {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_InAppMessageCategoryAndroid_()
  /**
   * Data-class equality compares this array by reference, so two Second values holding separate
   * arrays with the same categories are not equal and hash differently.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<InAppMessageCategoryAndroid>): Variant_NullType_Array_InAppMessageCategoryAndroid_()

  inline fun <reified T> isType(): Boolean {
    val value = when (this) {
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.First -> this.value
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.Second -> this.value
    }
    return value is T
  }

  inline fun <reified T> asType(): T {
    val value: Any = when (this) {
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.First -> this.value
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.Second -> this.value
    }
    return value as T
  }

  fun isFirst(): Boolean = this is First
  fun isSecond(): Boolean = this is Second
  /**
   * Yields null for a Second, so a caller can test and unwrap in one step without a cast.
   */
  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): Array<InAppMessageCategoryAndroid>? = (this as? Second)?.value

  fun <R> match(
    first: (NullType) -> R,
    second: (Array<InAppMessageCategoryAndroid>) -> R
  ): R {
    return when (this) {
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.First -> first(this.value)
      is Variant_NullType_Array_InAppMessageCategoryAndroid_.Second -> second(this.value)
    }
  }

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Array_InAppMessageCategoryAndroid_ = First(value)

    @DoNotStrip
    @JvmStatic
    fun create(value: Array<InAppMessageCategoryAndroid>): Variant_NullType_Array_InAppMessageCategoryAndroid_ = Second(value)
  }
}

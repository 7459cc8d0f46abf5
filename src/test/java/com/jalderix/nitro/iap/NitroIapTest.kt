/*
 * Checks generated billing types: enum constants and their integer codes, records built by the
 * static fromCpp factory, record equality with arrays, doubles and unions, and the
 * Variant_NullType_* unions' create, match, isType, asFirstOrNull, asSecondOrNull and asType
 * helpers.
 */
package com.jalderix.nitro.iap

import com.jalderix.nitro.core.NullType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NitroIapTest {
  /**
   * The shared null marker, used wherever a union below holds its null alternative.
   */
  private val n = NullType.NULL

  @Test
  fun enumCodes() {
    // This enum's codes follow declaration order from 0.
    assertEquals(listOf(0, 1, 2), AlternativeBillingModeAndroid.values().map { it.value })
    assertEquals(AlternativeBillingModeAndroid.USER_CHOICE, AlternativeBillingModeAndroid.valueOf("USER_CHOICE"))
    assertEquals(0, DeveloperBillingTypeAndroid.IN_APP.value)
    assertEquals(1, DeveloperBillingTypeAndroid.DEVELOPER_BILLING_TYPE_UNSPECIFIED.value)
    assertEquals(1, ExternalPurchaseCustomLinkTokenTypeIOS.SERVICES.value)
  }

  @Test(expected = IllegalArgumentException::class)
  fun enumCodeOfUnknownName() {
    // valueOf takes the constant name, so an unknown name throws IllegalArgumentException.
    ExternalLinkTypeAndroid.valueOf("BOGUS")
  }

  @Test
  fun recordsFromNativeCode() {
    // Found by its exact parameter types with getDeclaredMethod and opened with isAccessible;
    // invoking it with a null receiver works because it is static.
    val fromCpp = NitroBillingResultAndroid::class.java.getDeclaredMethod("fromCpp",
      Double::class.javaPrimitiveType, Variant_NullType_String::class.java, SubResponseCodeAndroid::class.java)
    fromCpp.isAccessible = true
    val r = fromCpp.invoke(null, 0.0, Variant_NullType_String.create("ok"), null)
    // The String alternative of a union prints as Second(value=...).
    assertEquals("NitroBillingResultAndroid(responseCode=0.0, debugMessage=Second(value=ok), subResponseCode=null)",
      r.toString())
    assertEquals(NitroBillingResultAndroid(0.0, Variant_NullType_String.create("ok"), null), r)
  }

  @Test
  fun recordEqualityRules() {
    val item = AdvancedCommerceItemIOS(null, null, Variant_NullType_Double.create(5.0))
    // The two records hold different arrays with equal items, yet equality and hashCode compare
    // the array contents.
    val a = AdvancedCommerceInfoIOS(null, null, null, arrayOf(item), null, null, null, null)
    val b = AdvancedCommerceInfoIOS(null, null, null, arrayOf(item.copy()), null, null, null, null)
    assertEquals(a, b)
    assertEquals(a.hashCode(), b.hashCode())
    // Double fields compare like Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
    assertNotEquals(NitroBillingResultAndroid(0.0, null, null), NitroBillingResultAndroid(-0.0, null, null))
    assertEquals(TransactionCommitmentInfoIOS(Double.NaN, 1.0, 2.0, 3.0),
      TransactionCommitmentInfoIOS(Double.NaN, 1.0, 2.0, 3.0))
    fun refunds() = Variant_NullType_Array_AdvancedCommerceRefundIOS_.create(arrayOf(AdvancedCommerceRefundIOS(null)))
    // An array wrapped in a union compares by reference, so items holding separately built arrays
    // are unequal.
    assertNotEquals(AdvancedCommerceItemIOS(null, refunds(), null), AdvancedCommerceItemIOS(null, refunds(), null))
  }

  @Test
  fun nullableUnions() {
    // match calls the first lambda for the null alternative and the second with the held value.
    assertEquals("d=1.5", Variant_NullType_Double.create(1.5).match({ "null" }, { "d=$it" }))
    assertEquals(Variant_NullType_String.create(n), Variant_NullType_String.create(n))
    // asFirstOrNull returns the null marker when the union holds it and null otherwise.
    assertSame(n, Variant_NullType_Boolean.create(n).asFirstOrNull())
    assertNull(Variant_NullType_Boolean.create(true).asFirstOrNull())
    assertTrue(Variant_NullType_String.create("x").isType<String>())
    assertFalse(Variant_NullType_String.create("x").isType<NullType>())
    assertTrue(Variant_NullType_PurchaseOfferIOS.create(PurchaseOfferIOS()).isSecond())
    // Array unions compare by array identity, yet asSecondOrNull gives back an array with the same
    // contents.
    assertNotEquals(Variant_NullType_Array_String_.create(arrayOf("a")), Variant_NullType_Array_String_.create(arrayOf("a")))
    assertArrayEquals(arrayOf("a"), Variant_NullType_Array_String_.create(arrayOf("a")).asSecondOrNull())
  }

  @Test
  fun unionIsTypeTestsTheType() {
    val first = Variant_NullType_AdvancedCommerceInfoIOS.create(n)
    assertFalse(first.isType<AdvancedCommerceInfoIOS>())
    assertTrue(first.isType<NullType>())
    assertTrue(Variant_NullType_Double.create(4.99).isType<Double>())
    assertFalse(Variant_NullType_Double.create(4.99).isType<NullType>())
    assertTrue(Variant_NullType_Boolean.create(true).isType<Boolean>())
    assertFalse(Variant_NullType_Boolean.create(true).isType<NullType>())
  }

  @Test
  fun unionAsWrongType() {
    // asType<Int> returns null on the array union, while on the String union below the cast throws
    // ClassCastException.
    assertNull(Variant_NullType_Array_String_.create(arrayOf("x")).asType<Int>())
    try {
      Variant_NullType_String.create("x").asType<Int>()
      // Reached only if asType did not throw.
      throw AssertionError("no ClassCastException")
    } catch (expected: ClassCastException) {
    }
  }
}

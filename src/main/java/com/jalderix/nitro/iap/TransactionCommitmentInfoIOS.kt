/*
 * Holds the four numeric fields of a transaction's prepaid commitment as an immutable value, built
 * by a static factory that takes them in declaration order. Equals and hashCode work on the boxed
 * Double values. The keep annotations stop code shrinking from removing the class, its fields or
 * the factory.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects
import kotlin.jvm.JvmStatic

@DoNotStrip
@Keep
data class TransactionCommitmentInfoIOS(
  /**
   * Current number of the billing period under this prepaid commitment.
   */
  @DoNotStrip
  @Keep
  val billingPeriodNumber: Double,
  /**
   * Date when this commitment ends.
   */
  @DoNotStrip
  @Keep
  val commitmentExpiresDate: Double,
  /**
   * Total price of this commitment.
   */
  @DoNotStrip
  @Keep
  val commitmentPrice: Double,
  /**
   * Total number of billing periods under this prepaid commitment.
   */
  @DoNotStrip
  @Keep
  val totalBillingPeriods: Double
) {
  /**
   * Each field is boxed and compared with Double.equals, so two NaN values count as equal, while
   * 0.0 and -0.0 do not.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransactionCommitmentInfoIOS) return false
    return Objects.deepEquals(billingPeriodNumber, other.billingPeriodNumber) &&
      Objects.deepEquals(commitmentExpiresDate, other.commitmentExpiresDate) &&
      Objects.deepEquals(commitmentPrice, other.commitmentPrice) &&
      Objects.deepEquals(totalBillingPeriods, other.totalBillingPeriods)
  }

  /**
   * Hashes the same boxed values that equals compares, so any two instances equal under that rule
   * get the same hash.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(billingPeriodNumber, commitmentExpiresDate, commitmentPrice, totalBillingPeriods).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(billingPeriodNumber: Double, commitmentExpiresDate: Double, commitmentPrice: Double, totalBillingPeriods: Double): TransactionCommitmentInfoIOS {
      return TransactionCommitmentInfoIOS(billingPeriodNumber, commitmentExpiresDate, commitmentPrice, totalBillingPeriods)
    }
  }
}

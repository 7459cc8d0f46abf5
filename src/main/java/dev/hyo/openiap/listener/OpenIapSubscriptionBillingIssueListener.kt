package dev.hyo.openiap.listener

import Z7.o1_2

/**
 * Listener for subscription billing issues.
 */
interface OpenIapSubscriptionBillingIssueListener {
  fun onSubscriptionBillingIssue(billingIssue: o1_2)
}

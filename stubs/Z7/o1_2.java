// Stand-in for the purchase record of an outside billing library (not served) that
// OpenIapSubscriptionBillingIssueListener receives.
package Z7;

public interface o1_2 {
}

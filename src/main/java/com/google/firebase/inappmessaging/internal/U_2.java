/*
 * Stateless predicate that tests a Boolean through InAppMessageStreamManager.g.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValuePredicate;

public final class U_2 implements ValuePredicate {
  @Override
  public final boolean test(Object enabled) {
    return InAppMessageStreamManager.g((Boolean) enabled);
  }
}

/*
 * Stateless predicate whose result is InAppMessageStreamManager.q for the given
 * InstallationIdResult.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValuePredicate;

public final class N_2 implements ValuePredicate {
  @Override
  public final boolean test(Object installationIdResult) {
    return InAppMessageStreamManager.q((InstallationIdResult) installationIdResult);
  }
}

/*
 * Function that extracts the impressions from an ImpressionList via getImpressions; input that is
 * not an ImpressionList throws ClassCastException.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import functional.Function;

public final class E_2 implements Function {
  @Override
  public final Object apply(Object impressionList) {
    return ((ImpressionList) impressionList).getImpressions();
  }
}

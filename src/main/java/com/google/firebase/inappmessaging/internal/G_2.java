/*
 * Function that maps each Impression to the value of its getCampaignId.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.Impression;
import functional.Function;

public final class G_2 implements Function {
  @Override
  public final Object apply(Object impression) {
    return ((Impression) impression).getCampaignId();
  }
}

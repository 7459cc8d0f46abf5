/*
 * Sets the trusted bidding keys on a TrustedBiddingData builder and returns the builder. The keys
 * are passed on as a raw List, exactly as given.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.TrustedBiddingData;

import java.util.List;

public abstract class TrustedBiddingKeysSetter {
  public static TrustedBiddingData.Builder setTrustedBiddingKeys(
      TrustedBiddingData.Builder builder, List trustedBiddingKeys) {
    return builder.setTrustedBiddingKeys(trustedBiddingKeys);
  }
}

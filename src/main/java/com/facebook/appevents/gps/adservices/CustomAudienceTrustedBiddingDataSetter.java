/*
 * Attaches TrustedBiddingData, built with TrustedBiddingDataBuilderHelper from keys and a URI, to
 * a CustomAudience builder and returns that builder for chaining.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class CustomAudienceTrustedBiddingDataSetter {
  public static CustomAudience.Builder setTrustedBiddingData(
      CustomAudience.Builder builder,
      TrustedBiddingData trustedBiddingData) {
    return builder.setTrustedBiddingData(trustedBiddingData);
  }
}

/*
 * Turns a TrustedBiddingData builder, filled through TrustedBiddingKeysSetter and
 * TrustedBiddingUriSetter, into TrustedBiddingData.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataBuilderHelper {
  public static TrustedBiddingData build(TrustedBiddingData.Builder builder) {
    return builder.build();
  }
}

/*
 * Sets the URI for trusted bidding data on a TrustedBiddingData builder and returns the builder,
 * so the keys setter can chain with it.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.TrustedBiddingData;
import android.net.Uri;

public abstract class TrustedBiddingUriSetter {
  public static TrustedBiddingData.Builder setTrustedBiddingUri(
      TrustedBiddingData.Builder builder, Uri trustedBiddingUri) {
    return builder.setTrustedBiddingUri(trustedBiddingUri);
  }
}

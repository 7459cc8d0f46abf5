/*
 * Attaches user bidding signals as AdSelectionSignals, such as those from
 * AdSelectionSignalsParser, to a CustomAudience builder and returns the same builder for further
 * setters.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdSelectionSignals;
import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceUserBiddingSignalsSetter {
  public static CustomAudience.Builder setUserBiddingSignals(
      CustomAudience.Builder builder,
      AdSelectionSignals userBiddingSignals) {
    return builder.setUserBiddingSignals(userBiddingSignals);
  }
}

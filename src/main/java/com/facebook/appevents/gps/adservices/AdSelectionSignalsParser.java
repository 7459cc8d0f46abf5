/*
 * Wraps a user bidding signals string into AdSelectionSignals through fromString, the form
 * CustomAudienceUserBiddingSignalsSetter takes.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdSelectionSignals;

public abstract class AdSelectionSignalsParser {
  public static AdSelectionSignals parseAdSelectionSignals(String userBiddingSignals) {
    return AdSelectionSignals.fromString(userBiddingSignals);
  }
}

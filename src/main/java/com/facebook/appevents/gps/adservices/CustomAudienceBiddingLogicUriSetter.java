/*
 * Sets the bidding logic URI on a CustomAudience builder and returns the same builder, so the
 * other audience setters can chain before build.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;
import android.net.Uri;

public abstract class CustomAudienceBiddingLogicUriSetter {
  public static CustomAudience.Builder setBiddingLogicUri(
      CustomAudience.Builder builder, Uri biddingLogicUri) {
    return builder.setBiddingLogicUri(biddingLogicUri);
  }
}

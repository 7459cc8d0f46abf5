/*
 * Sets the daily update URI on a CustomAudience builder and returns that same builder, so it
 * chains with the other audience setters.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;
import android.net.Uri;

public abstract class CustomAudienceDailyUpdateUriSetter {
  public static CustomAudience.Builder setDailyUpdateUri(
      CustomAudience.Builder builder, Uri dailyUpdateUri) {
    return builder.setDailyUpdateUri(dailyUpdateUri);
  }
}

/*
 * Passes the ads list to the CustomAudience builder's setAds and returns the same builder, so
 * calls can chain toward CustomAudienceBuilderHelper.build.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;

import java.util.List;

public abstract class CustomAudienceAdsSetter {
  public static CustomAudience.Builder setAds(
      CustomAudience.Builder customAudienceBuilder,
      List ads) {
    return customAudienceBuilder.setAds(ads);
  }
}

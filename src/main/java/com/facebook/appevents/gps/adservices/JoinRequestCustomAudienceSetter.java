/*
 * Places a built CustomAudience into a JoinCustomAudienceRequest builder and returns that builder,
 * so JoinRequestBuilderHelper can then build the request used for joining.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinRequestCustomAudienceSetter {
  public static JoinCustomAudienceRequest.Builder setCustomAudience(
      JoinCustomAudienceRequest.Builder builder,
      CustomAudience customAudience) {
    return builder.setCustomAudience(customAudience);
  }
}

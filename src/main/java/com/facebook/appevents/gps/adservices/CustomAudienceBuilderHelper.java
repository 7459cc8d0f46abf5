/*
 * Builds the CustomAudience from its builder, giving the object that
 * JoinRequestCustomAudienceSetter places in a join request.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilderHelper {
  public static CustomAudience build(CustomAudience.Builder builder) {
    return builder.build();
  }
}

/*
 * Builds the JoinCustomAudienceRequest from its builder, giving the request that
 * CustomAudienceJoiner submits to the manager.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinRequestBuilderHelper {
  public static JoinCustomAudienceRequest build(
      JoinCustomAudienceRequest.Builder builder) {
    return builder.build();
  }
}

/*
 * Sets the audience name on a CustomAudience builder and returns the builder for chaining.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceNameSetter {
  public static CustomAudience.Builder setName(
      CustomAudience.Builder builder, String name) {
    return builder.setName(name);
  }
}

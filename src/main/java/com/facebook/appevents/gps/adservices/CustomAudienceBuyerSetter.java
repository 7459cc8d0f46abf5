/*
 * Sets the buyer on a CustomAudience builder from an AdTechIdentifier, such as one from
 * AdTechIdentifierParser, and returns the builder.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuyerSetter {
  public static CustomAudience.Builder setBuyer(
      CustomAudience.Builder builder, AdTechIdentifier buyer) {
    return builder.setBuyer(buyer);
  }
}

/*
 * Turns a buyer string into an AdTechIdentifier, the type CustomAudienceBuyerSetter expects.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdTechIdentifier;

public abstract class AdTechIdentifierParser {
  public static AdTechIdentifier parseAdTechIdentifier(String buyer) {
    return AdTechIdentifier.fromString(buyer);
  }
}

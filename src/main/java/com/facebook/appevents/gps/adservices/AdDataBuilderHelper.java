/*
 * Builds an AdData from a filled builder by calling its build method.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdData;

public abstract class AdDataBuilderHelper {
  public static AdData build(AdData.Builder builder) {
    return builder.build();
  }
}

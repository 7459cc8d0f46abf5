/*
 * Sets the metadata string on an AdData builder and returns that same builder so calls can chain.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdData;

public abstract class AdDataMetadataSetter {
  public static AdData.Builder setMetadata(
      AdData.Builder builder, String metadata) {
    return builder.setMetadata(metadata);
  }
}

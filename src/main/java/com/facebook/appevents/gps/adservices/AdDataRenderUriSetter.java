/*
 * Sets the render URI on an AdData builder and returns the same builder, so further setters can
 * chain before build.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.common.AdData;
import android.net.Uri;

public abstract class AdDataRenderUriSetter {
  public static AdData.Builder setRenderUri(AdData.Builder builder, Uri renderUri) {
    return builder.setRenderUri(renderUri);
  }
}

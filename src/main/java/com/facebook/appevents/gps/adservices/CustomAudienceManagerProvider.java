/*
 * Obtains the CustomAudienceManager for a context through CustomAudienceManager.get, the manager
 * that CustomAudienceJoiner needs to submit requests.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;

public abstract class CustomAudienceManagerProvider {
  public static CustomAudienceManager getCustomAudienceManager(Context context) {
    return CustomAudienceManager.get(context);
  }
}

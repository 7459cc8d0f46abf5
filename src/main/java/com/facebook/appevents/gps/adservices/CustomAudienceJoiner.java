/*
 * Submits a built join request to the given CustomAudienceManager. The outcome does not come back
 * as a return value. It is reported later to outcomeReceiver, and its callbacks run on the
 * supplied executor.
 */
package com.facebook.appevents.gps.adservices;

import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class CustomAudienceJoiner {
  public static void joinCustomAudience(
      CustomAudienceManager customAudienceManager,
      JoinCustomAudienceRequest joinRequest,
      Executor executor,
      OutcomeReceiver outcomeReceiver) {
    customAudienceManager.joinCustomAudience(joinRequest, executor, outcomeReceiver);
  }
}

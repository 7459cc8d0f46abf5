/*
 * Builds a Protected Audience join request through static setter and builder helpers, checking
 * that name, buyer and ads reach the built CustomAudience. It then checks that
 * CustomAudienceJoiner hands the request, executor and receiver unchanged to the manager. Nested
 * helpers pass each returned builder on to the next helper or to build.
 */
package com.facebook.appevents.gps.adservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomAudienceTest {
  @Test
  public void protectedAudienceCustomAudience() {
    // Sets a render URI and empty JSON metadata on the ad.
    AdData ad = AdDataBuilderHelper.build(AdDataMetadataSetter.setMetadata(
        AdDataRenderUriSetter.setRenderUri(new AdData.Builder(), Uri.parse("https://buyer.example/ad")), "{}"));
    TrustedBiddingData bidding = TrustedBiddingDataBuilderHelper.build(TrustedBiddingKeysSetter.setTrustedBiddingKeys(
        TrustedBiddingUriSetter.setTrustedBiddingUri(new TrustedBiddingData.Builder(),
            Uri.parse("https://buyer.example/bid")), List.of("k")));
    // Kept in a variable because the setters below have their return values ignored, so the test
    // relies on them changing this builder in place.
    CustomAudience.Builder audience = new CustomAudience.Builder();
    // The buyer is parsed from a bare host name, which toString gives back below.
    CustomAudienceBuyerSetter.setBuyer(audience, AdTechIdentifierParser.parseAdTechIdentifier("buyer.example"));
    CustomAudienceNameSetter.setName(audience, "aud");
    CustomAudienceDailyUpdateUriSetter.setDailyUpdateUri(audience, Uri.parse("https://buyer.example/daily"));
    CustomAudienceBiddingLogicUriSetter.setBiddingLogicUri(audience, Uri.parse("https://buyer.example/logic"));
    // User bidding signals are an empty JSON object.
    CustomAudienceUserBiddingSignalsSetter.setUserBiddingSignals(audience,
        AdSelectionSignalsParser.parseAdSelectionSignals("{}"));
    CustomAudienceTrustedBiddingDataSetter.setTrustedBiddingData(audience, bidding);
    CustomAudienceAdsSetter.setAds(audience, List.of(ad));
    // The built CustomAudience is wrapped in a join request.
    JoinCustomAudienceRequest request = JoinRequestBuilderHelper.build(JoinRequestCustomAudienceSetter
        .setCustomAudience(new JoinCustomAudienceRequest.Builder(), CustomAudienceBuilderHelper.build(audience)));
    assertEquals("aud", request.getCustomAudience().getName());
    assertEquals("buyer.example", request.getCustomAudience().getBuyer().toString());
    assertEquals(1, request.getCustomAudience().getAds().size());

    List<Object> received = new ArrayList<>();
    // The override records its arguments in call order instead of reaching the platform service.
    CustomAudienceManager manager = new CustomAudienceManager(RuntimeEnvironment.getApplication()) {
      @Override
      public void joinCustomAudience(JoinCustomAudienceRequest joinRequest, Executor executor,
          OutcomeReceiver<Object, Exception> receiver) {
        received.add(joinRequest);
        received.add(executor);
        received.add(receiver);
      }
    };
    // Neither the executor nor the receiver is run here; they are only compared by identity.
    Executor executor = Runnable::run;
    OutcomeReceiver<Object, Exception> receiver = result -> { };
    CustomAudienceJoiner.joinCustomAudience(manager, request, executor, receiver);
    // The joiner must pass on the same three objects in the same order.
    assertEquals(List.of(request, executor, receiver), received);
  }

  @Test
  public void audienceWithNoFieldsFails() {
    // A builder with nothing set fails in build with NullPointerException.
    assertThrows(NullPointerException.class, () -> CustomAudienceBuilderHelper.build(new CustomAudience.Builder()));
  }
}

/*
 * Consumer that calls processCampaignFetch on the stored TestDeviceHelper for every FetchResponse
 * it accepts.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.FetchResponse;
import app.functional.ValueConsumer;

public final class T_2 implements ValueConsumer {
  public final TestDeviceHelper a;

  public T_2(TestDeviceHelper helper) {
    this.a = helper;
  }

  @Override
  public final void accept(Object response) {
    this.a.processCampaignFetch((FetchResponse) response);
  }
}

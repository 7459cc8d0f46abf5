/*
 * ValueConsumer fixed to one ImpressionStorageClient; each ImpressionList it accepts is handed to
 * ImpressionStorageClient.a along with that client, and nothing is returned.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import app.functional.ValueConsumer;

public final class B_2 implements ValueConsumer {
  public final ImpressionStorageClient a;

  public B_2(ImpressionStorageClient client) {
    this.a = client;
  }

  @Override
  public final void accept(Object impressionList) {
    ImpressionStorageClient.a(this.a, (ImpressionList) impressionList);
  }
}

/*
 * Action bound to an ImpressionStorageClient and an ImpressionList; run() passes both to
 * ImpressionStorageClient.e, always using the list captured at construction.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import functional.Action;

public final class H_2 implements Action {
  public final ImpressionStorageClient a;
  public final ImpressionList b;

  public H_2(ImpressionStorageClient storageClient, ImpressionList impressionList) {
    this.a = storageClient;
    this.b = impressionList;
  }

  @Override
  public final void run() {
    ImpressionStorageClient.e(this.a, this.b);
  }
}

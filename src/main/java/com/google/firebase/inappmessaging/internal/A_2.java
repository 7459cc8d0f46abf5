/*
 * Function applied to an ImpressionList: it hands the stored ImpressionStorageClient, the stored
 * Impression and the incoming list to ImpressionStorageClient.d and returns that result unchanged.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.Impression;
import campaigns.ImpressionList;
import functional.Function;

public final class A_2 implements Function {
  public final ImpressionStorageClient a;
  public final Impression b;

  public A_2(ImpressionStorageClient storageClient, Impression impression) {
    this.a = storageClient;
    this.b = impression;
  }

  @Override
  public final Object apply(Object impressionList) {
    return ImpressionStorageClient.d(this.a, this.b, (ImpressionList) impressionList);
  }
}

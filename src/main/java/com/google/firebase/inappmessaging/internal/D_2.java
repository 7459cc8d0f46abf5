/*
 * Function that maps an ImpressionList through ImpressionStorageClient.b, which also receives the
 * stored client and HashSet; the set is held by reference, so later changes to it are seen by
 * later calls.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import functional.Function;

import java.util.HashSet;

public final class D_2 implements Function {
  public final ImpressionStorageClient a;
  public final HashSet b;

  public D_2(ImpressionStorageClient storageClient, HashSet set) {
    this.a = storageClient;
    this.b = set;
  }

  @Override
  public final Object apply(Object impressionList) {
    return ImpressionStorageClient.b(this.a, this.b, (ImpressionList) impressionList);
  }
}

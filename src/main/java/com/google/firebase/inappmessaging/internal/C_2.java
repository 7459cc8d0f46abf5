/*
 * Error consumer bound to one ImpressionStorageClient; each Throwable it accepts is passed with
 * that client to ImpressionStorageClient.c.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class C_2 implements ValueConsumer {
  public final ImpressionStorageClient a;

  public C_2(ImpressionStorageClient client) {
    this.a = client;
  }

  @Override
  public final void accept(Object throwable) {
    ImpressionStorageClient.c(this.a, (Throwable) throwable);
  }
}

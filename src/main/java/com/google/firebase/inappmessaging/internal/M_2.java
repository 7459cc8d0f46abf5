/*
 * Subscription callback holding a Task and an Executor; each subscribe call passes both, with the
 * new subscriber's Emitter, to InAppMessageStreamManager.D, so one instance serves every
 * subscriber.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import reactive.Emitter;
import reactive.OnSubscribe;

public final class M_2 implements OnSubscribe {
  public final Task a;
  public final Executor b;

  public M_2(Task task, Executor executor) {
    this.a = task;
    this.b = executor;
  }

  @Override
  public final void subscribe(Emitter emitter) {
    InAppMessageStreamManager.D(this.a, this.b, emitter);
  }
}

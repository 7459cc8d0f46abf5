/*
 * Task success listener holding an Emitter; each successful result is handed with that emitter to
 * InAppMessageStreamManager.m.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;

import reactive.Emitter;

public final class b0_2 implements OnSuccessListener {
  public final Emitter a;

  public b0_2(Emitter emitter) {
    this.a = emitter;
  }

  @Override
  public final void onSuccess(Object result) {
    InAppMessageStreamManager.m(this.a, result);
  }
}

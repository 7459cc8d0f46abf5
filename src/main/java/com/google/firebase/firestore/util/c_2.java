/*
 * Continuation holding a TaskCompletionSource; when the awaited Task finishes, it hands that
 * source and the Task to AsyncQueue.g, and that method's return value becomes the continuation's
 * result.
 */
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 implements Continuation {
  public final TaskCompletionSource a;

  public c_2(TaskCompletionSource taskCompletionSource) {
    this.a = taskCompletionSource;
  }

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) {
    return AsyncQueue.g(this.a, task);
  }
}

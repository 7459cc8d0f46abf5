/*
 * Stateless Continuation whose result is Util.e applied to the finished Task.
 */
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class r_2 implements Continuation {
  @Override
  public final Object then(
      Task task) {
    return Util.e(task);
  }
}

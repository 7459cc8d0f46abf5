/*
 * Raw Comparator for AsyncQueue.DelayedTask values whose ordering comes entirely from
 * AsyncQueue.a, applied to both cast arguments.
 */
package com.google.firebase.firestore.util;

import java.util.Comparator;

public final class a_2 implements Comparator {
  @Override
  public final int compare(
      Object delayedTask1,
      Object delayedTask2) {
    return AsyncQueue.a((AsyncQueue.DelayedTask) delayedTask1, (AsyncQueue.DelayedTask) delayedTask2);
  }
}

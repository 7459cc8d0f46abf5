/*
 * Comparator over Map.Entry values; both entries and the stored comparator go to Util.c, whose
 * value becomes the ordering.
 */
package com.google.firebase.firestore.util;

import java.util.Comparator;
import java.util.Map;

public final class t_2 implements Comparator {
  public final Comparator a;

  public t_2(Comparator comparator) {
    this.a = comparator;
  }

  @Override
  public final int compare(
      Object leftEntry,
      Object rightEntry) {
    return Util.c(this.a, (Map.Entry) leftEntry, (Map.Entry) rightEntry);
  }
}

/*
 * Raw Comparator that casts both arguments to Comparable and returns Util.a of them.
 */
package com.google.firebase.firestore.util;

import java.util.Comparator;

public final class s_2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return Util.a((Comparable) first, (Comparable) second);
  }
}

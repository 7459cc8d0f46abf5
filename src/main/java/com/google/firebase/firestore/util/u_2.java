/*
 * Natural-order Comparator in which the first argument's compareTo decides; a null first argument
 * throws NullPointerException.
 */
package com.google.firebase.firestore.util;

import java.util.Comparator;

public final class u_2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ((Comparable) first).compareTo((Comparable) second);
  }
}

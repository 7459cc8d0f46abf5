/*
 * Raw Comparator ordering arguments by DocumentKey.compareTo; any non-DocumentKey argument throws
 * ClassCastException.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class b_2 implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ((DocumentKey) a).compareTo((DocumentKey) b);
  }
}

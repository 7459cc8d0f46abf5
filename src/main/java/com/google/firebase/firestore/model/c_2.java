/*
 * Raw Comparator over Document values that passes its stored comparator and both documents to
 * DocumentSet.b, whose value is the result.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class c_2 implements Comparator {
  public final Comparator a;

  public c_2(Comparator comparator) {
    this.a = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    return DocumentSet.b(this.a, (Document) left, (Document) right);
  }
}

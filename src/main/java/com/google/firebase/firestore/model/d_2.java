/*
 * Raw Comparator for FieldIndex values; it casts both arguments and returns whatever FieldIndex.a
 * yields.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class d_2 implements Comparator {
  @Override
  public final int compare(Object fieldIndex1, Object fieldIndex2) {
    return FieldIndex.a((FieldIndex) fieldIndex1, (FieldIndex) fieldIndex2);
  }
}

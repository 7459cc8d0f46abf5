/*
 * Raw Comparator over MutableDocument values that sends each comparison to
 * FieldIndex.IndexOffset.a after casting both arguments; other types throw ClassCastException.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class e_2 implements Comparator {
  @Override // java.util.Comparator
  public final int compare(Object mutableDocument, Object mutableDocument2) {
    return FieldIndex.IndexOffset.a((MutableDocument) mutableDocument, (MutableDocument) mutableDocument2);
  }
}

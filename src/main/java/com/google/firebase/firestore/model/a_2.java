/*
 * Adapts Document.a into a raw Comparator, casting both arguments to Document before comparing.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class a_2 implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return Document.a((Document) a, (Document) b);
  }
}

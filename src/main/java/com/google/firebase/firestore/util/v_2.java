/*
 * Iterable wrapper whose iterator() returns Util.b of the stored Iterable each time it is called.
 */
package com.google.firebase.firestore.util;

import java.util.Iterator;

public final class v_2 implements Iterable {
  public final Iterable a;

  public v_2(Iterable iterable) {
    this.a = iterable;
  }

  @Override // java.lang.Iterable
  public final Iterator iterator() {
    return Util.b(this.a);
  }
}

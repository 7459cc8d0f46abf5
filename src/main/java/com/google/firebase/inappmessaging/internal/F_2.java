package com.google.firebase.inappmessaging.internal;

import functional.Function;
import reactive.Sequence;

import java.util.List;

/**
 * Function that wraps a List in a Sequence through Sequence.fromList.
 */
public final class F_2 implements Function {
  @Override
  public final Object apply(Object list) {
    return Sequence.fromList((List) list);
  }
}

package com.google.firebase.inappmessaging.internal;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function that wraps a List in an Observable through Observable.fromIterable.
 */
public final class F_2 implements Function {
  @Override
  public final Object apply(Object list) {
    return Observable.fromIterable((List) list);
  }
}

/*
 * An Executor with no state that hands each submitted Runnable to
 * ReactInstanceManagerInspectorTarget.a rather than calling run itself.
 */
package com.facebook.react.bridge;

import java.util.concurrent.Executor;

public final class ReactInstanceExecutor implements Executor {
  @Override
  public final void execute(Runnable runnable) {
    ReactInstanceManagerInspectorTarget.a(runnable);
  }
}

// Stands in for React Native's ReactContext. No JavaScript runs here: a JavaScript module is an object
// that records each call (module.method [arguments]) in this context's record, which the start prints.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final List<LifecycleEventListener> listeners = new CopyOnWriteArrayList<>();
  private final List<String> jsCalls = new CopyOnWriteArrayList<>();
  private boolean active;
  private boolean resumed;

  public ReactContext(Context base) {
    super(base);
  }

  /** Called by the host once the context is set up; a context made by hand stays inactive. */
  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean hasActiveCatalystInstance() {
    return active;
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    listeners.add(listener);
    if (resumed) {
      listener.onHostResume();
    }
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
    Object module = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0]
                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
          }
          jsCalls.add(type.getSimpleName() + "." + method.getName() + " "
              + Arrays.toString(args == null ? new Object[0] : args));
          return null;
        });
    return type.cast(module);
  }

  /** The calls made to JavaScript modules so far, oldest first. */
  public List<String> getJSCalls() {
    return new ArrayList<>(jsCalls);
  }

  public void onHostResume(Activity activity) {
    // The activity is ignored here; React Native keeps it as the current activity.
    resumed = true;
    for (LifecycleEventListener listener : listeners) {
      listener.onHostResume();
    }
  }

  public void onHostPause() {
    resumed = false;
    for (LifecycleEventListener listener : listeners) {
      listener.onHostPause();
    }
  }

  public void onHostDestroy() {
    resumed = false;
    for (LifecycleEventListener listener : listeners) {
      listener.onHostDestroy();
    }
  }
}

// Stands in for React Native's Promise: the result handed back to a JavaScript caller.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);
}

// Stands in for React Native's ReadableMap: a map handed over from JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
}

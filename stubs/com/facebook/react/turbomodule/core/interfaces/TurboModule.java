// Stands in for React Native's TurboModule marker.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
}

// Stands in for React Native's ReactModuleInfo: what the host knows of a module before making it.
package com.facebook.react.module.model;

public class ReactModuleInfo {
  /**
   * The arguments are dropped here, while React Native's class keeps them for its getters.
   */
  public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule,
      boolean needsEagerInit, boolean isCxxModule, boolean isTurboModule) {
  }
}

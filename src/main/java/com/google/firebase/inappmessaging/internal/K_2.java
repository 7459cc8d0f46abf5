/*
 * Two-argument function that combines an installation id string and an InstallationTokenResult
 * into one value through InstallationIdResult.create; argument order matters, with the id first
 * and the token second.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.BinaryFunction;

import com.google.firebase.installations.InstallationTokenResult;

public final class K_2 implements BinaryFunction {
  @Override
  public final Object apply(Object installationId, Object tokenResult) {
    return InstallationIdResult.create((String) installationId, (InstallationTokenResult) tokenResult);
  }
}

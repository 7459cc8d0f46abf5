package com.google.firebase.firestore.util;

import java.io.File;
import java.nio.file.Path;

/**
 * Static helper that converts a File to a java.nio Path.
 */
public abstract class n_2 {

  /** Returns the path represented by this file object. */
  public static Path a(File file) {
    return file.toPath();
  }
}

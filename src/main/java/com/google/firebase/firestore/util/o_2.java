package com.google.firebase.firestore.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Static helper around java.nio file deletion.
 */
public abstract class o_2 {

  /** Deletes the file at given path. */
  public static boolean a(Path path) throws IOException {
    return Files.deleteIfExists(path);
  }
}

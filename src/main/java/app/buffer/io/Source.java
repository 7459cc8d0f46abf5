/*
 * Declares the read end of a byte stream, where read takes a destination Buffer and a byte count
 * and returns a long, and close throws no checked exception.
 */
package app.buffer.io;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

public interface Source extends Closeable {
    @Override
    void close();

    long read(@NotNull Buffer sink, long byteCount);

    @NotNull
    Timeout timeout();
}

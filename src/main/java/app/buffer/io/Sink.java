/*
 * Declares the write end of a byte stream. close and flush override Closeable and Flushable
 * without a throws clause, so implementations cannot throw checked IOException from them.
 */
package app.buffer.io;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    @NotNull
    Timeout timeout();

    void write(@NotNull Buffer source, long byteCount);
}

/*
 * Declares a buffered byte-writing contract that is both a Sink and an NIO WritableByteChannel,
 * exposing its okio Buffer through buffer() and an OutputStream view. Every write variant except
 * writeAll returns BufferedSink, as do emit and emitCompleteSegments, so calls can be chained.
 * flush is redeclared without a throws clause.
 */
package app.buffer.io;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink extends Sink, WritableByteChannel {
    @NotNull
    Buffer buffer();

    @NotNull
    BufferedSink emit();

    @NotNull
    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    @NotNull
    OutputStream outputStream();

    @NotNull
    BufferedSink write(@NotNull ByteString byteString);

    @NotNull
    BufferedSink write(@NotNull byte[] source);

    @NotNull
    BufferedSink write(@NotNull byte[] source, int offset, int byteCount);

    /**
     * Unlike the other writers this returns a long rather than the sink, so it cannot sit inside a
     * chain of calls.
     */
    long writeAll(@NotNull Source source);

    @NotNull
    BufferedSink writeByte(int value);

    @NotNull
    BufferedSink writeDecimalLong(long value);

    @NotNull
    BufferedSink writeInt(int value);

    @NotNull
    BufferedSink writeLong(long value);

    @NotNull
    BufferedSink writeShort(int value);

    @NotNull
    BufferedSink writeUtf8(@NotNull String string);

    @NotNull
    BufferedSink writeUtf8(@NotNull String string, int beginIndex, int endIndex);
}

/*
 * Declares a buffered byte-reading contract that is both a Source and an NIO ReadableByteChannel,
 * exposing its okio Buffer through both buffer() and getBuffer(). It also offers an InputStream
 * view, a peek source, searches with indexOf, typed reads and request, require, skip and select
 * checks.
 */
package app.buffer.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.jetbrains.annotations.NotNull;

public interface BufferedSource extends Source, ReadableByteChannel {
    @NotNull
    Buffer buffer();

    @NotNull
    Buffer getBuffer();

    boolean exhausted();

    @NotNull
    InputStream inputStream();

    long indexOf(@NotNull ByteString bytes);

    long indexOfElement(@NotNull ByteString targetBytes);

    @NotNull
    BufferedSource peek();

    byte readByte();

    @NotNull
    byte[] readByteArray();

    @NotNull
    byte[] readByteArray(long byteCount);

    /**
     * Only some readers declare EOFException (readByteString, readDecimalLong, readFully,
     * readHexadecimalUnsignedLong, readLong, readShort), so only those force callers to handle it
     * as a checked exception.
     */
    @NotNull
    ByteString readByteString() throws EOFException;

    @NotNull
    ByteString readByteString(long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    void readFully(@NotNull byte[] sink) throws EOFException;

    void readFully(@NotNull Buffer sink, long byteCount) throws EOFException;

    int readInt();

    long readHexadecimalUnsignedLong() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    @NotNull
    String readUtf8();

    @NotNull
    String readUtf8(long byteCount);

    @NotNull
    String readUtf8LineStrict();

    /**
     * request reports its answer as a boolean, while require below returns nothing.
     */
    boolean request(long byteCount);

    void require(long byteCount);

    int select(@NotNull Options options);

    void skip(long byteCount);

    long readAll(@NotNull Sink sink);

    @NotNull
    String readString(@NotNull Charset charset);
}

/*
 * Bridges two type families in both directions: AppSink and AppSource present okio streams as this
 * package's types, and OkioSink and OkioSource present this package's streams to okio. The
 * buffered adapters wrap okio's buffered streams. They use the Okio* bridges whenever a package
 * stream must be handed back to okio, as in writeAll and readAll. Each adapter holds only its
 * wrapped stream, so closing the adapter closes that stream.
 */
package app.buffer.io

import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.Buffer
import okio.ByteString
import okio.Options
import okio.Timeout

// Adapters between this package's stream interfaces and okio's, for CommonStreams and JvmStreams.
// Each call goes straight to the wrapped stream; okio's IOExceptions pass through unwrapped.

internal class AppSink(private val sink: okio.Sink) : Sink {
    /**
     * Closing the adapter closes the okio sink it wraps; the adapter owns it.
     */
    override fun close() = sink.close()
    override fun flush() = sink.flush()
    override fun timeout(): Timeout = sink.timeout()
    /**
     * Under okio's contract the byteCount bytes are removed from source as they are written.
     */
    override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)
}

internal class AppSource(private val source: okio.Source) : Source {
    override fun close() = source.close()
    /**
     * Passes okio's -1 through unchanged when the source is exhausted.
     */
    override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)
    override fun timeout(): Timeout = source.timeout()
}

/** okio's view of one of this package's sinks, for okio.Okio.buffer and writeAll/readAll. */
internal class OkioSink(private val sink: Sink) : okio.Sink {
    override fun close() = sink.close()
    override fun flush() = sink.flush()
    override fun timeout(): Timeout = sink.timeout()
    override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)
}

/**
 * CommonStreams.buffer uses this so okio's buffering can pull from a package source.
 */
internal class OkioSource(private val source: Source) : okio.Source {
    override fun close() = source.close()
    override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)
    override fun timeout(): Timeout = source.timeout()
}

/** Write methods return this adapter, not okio's sink, so chains stay in this package's types. */
internal class AppBufferedSink(private val sink: okio.BufferedSink) : BufferedSink {
    /**
     * This is the live buffer, not a copy: bytes put here reach the sink only on emit, flush or
     * close.
     */
    override fun buffer(): Buffer = sink.buffer
    override fun emit() = apply { sink.emit() }
    override fun emitCompleteSegments() = apply { sink.emitCompleteSegments() }
    override fun flush() = sink.flush()
    override fun close() = sink.close()
    override fun timeout(): Timeout = sink.timeout()
    override fun isOpen() = sink.isOpen
    override fun outputStream(): OutputStream = sink.outputStream()
    override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)
    /**
     * Returns the count written, as WritableByteChannel requires, so it cannot chain.
     */
    override fun write(src: ByteBuffer): Int = sink.write(src)
    override fun write(byteString: ByteString) = apply { sink.write(byteString) }
    override fun write(source: ByteArray) = apply { sink.write(source) }
    override fun write(source: ByteArray, offset: Int, byteCount: Int) = apply { sink.write(source, offset, byteCount) }
    /**
     * Pulls from source until it is exhausted and returns the byte total; source is left open.
     */
    override fun writeAll(source: Source): Long = sink.writeAll(OkioSource(source))
    override fun writeByte(value: Int) = apply { sink.writeByte(value) }
    override fun writeDecimalLong(value: Long) = apply { sink.writeDecimalLong(value) }
    override fun writeInt(value: Int) = apply { sink.writeInt(value) }
    override fun writeLong(value: Long) = apply { sink.writeLong(value) }
    override fun writeShort(value: Int) = apply { sink.writeShort(value) }
    override fun writeUtf8(string: String) = apply { sink.writeUtf8(string) }
    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int) = apply { sink.writeUtf8(string, beginIndex, endIndex) }
}

internal class AppBufferedSource(private val source: okio.BufferedSource) : BufferedSource {
    override fun buffer(): Buffer = source.buffer
    /**
     * Same object as buffer(); both names reach okio's one buffer.
     */
    override fun getBuffer(): Buffer = source.buffer
    override fun close() = source.close()
    override fun timeout(): Timeout = source.timeout()
    override fun isOpen() = source.isOpen
    override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)
    override fun read(dst: ByteBuffer): Int = source.read(dst)
    override fun exhausted() = source.exhausted()
    override fun inputStream(): InputStream = source.inputStream()
    override fun indexOf(bytes: ByteString) = source.indexOf(bytes)
    override fun indexOfElement(targetBytes: ByteString) = source.indexOfElement(targetBytes)
    /**
     * Reads through the peek adapter don't consume this source's bytes; the peek becomes invalid
     * once this source is read further.
     */
    override fun peek(): BufferedSource = AppBufferedSource(source.peek())
    override fun readByte() = source.readByte()
    override fun readByteArray() = source.readByteArray()
    override fun readByteArray(byteCount: Long) = source.readByteArray(byteCount)
    override fun readByteString() = source.readByteString()
    override fun readByteString(byteCount: Long) = source.readByteString(byteCount)
    override fun readDecimalLong() = source.readDecimalLong()
    override fun readFully(sink: ByteArray) = source.readFully(sink)
    override fun readFully(sink: Buffer, byteCount: Long) = source.readFully(sink, byteCount)
    override fun readInt() = source.readInt()
    override fun readHexadecimalUnsignedLong() = source.readHexadecimalUnsignedLong()
    override fun readLong() = source.readLong()
    override fun readShort() = source.readShort()
    override fun readUtf8() = source.readUtf8()
    override fun readUtf8(byteCount: Long) = source.readUtf8(byteCount)
    /**
     * Throws EOFException when the data ends before a line break.
     */
    override fun readUtf8LineStrict() = source.readUtf8LineStrict()
    /**
     * request reports a shortfall as false, while require throws EOFException for it.
     */
    override fun request(byteCount: Long) = source.request(byteCount)
    override fun require(byteCount: Long) = source.require(byteCount)
    /**
     * Returns the index of the option matching the next bytes and consumes them, or returns -1 and
     * consumes nothing.
     */
    override fun select(options: Options) = source.select(options)
    override fun skip(byteCount: Long) = source.skip(byteCount)
    /**
     * Drains this source into sink through an OkioSink bridge and returns the byte count.
     */
    override fun readAll(sink: Sink): Long = source.readAll(OkioSink(sink))
    override fun readString(charset: Charset): String = source.readString(charset)
}

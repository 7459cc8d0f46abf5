/*
 * Static facade that forwards each call unchanged to one of two helpers. blackhole and both buffer
 * overloads go to CommonStreams, and every file, stream and socket overload goes to JvmStreams.
 * Checked exceptions vary: sink(File), sink(File, boolean) and appendingSink$default declare
 * FileNotFoundException, both socket overloads declare IOException, and source(File) declares
 * none. The class is abstract and has only static members, so callers never instantiate it.
 */
package app.buffer.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.jetbrains.annotations.NotNull;

public abstract class OkioKt {
    @NotNull
    public static final Sink blackhole() {
        return CommonStreams.blackhole();
    }

    /**
     * The overload is chosen by the argument's static type: a Sink gives a BufferedSink here, and
     * a Source gives a BufferedSource below.
     */
    @NotNull
    public static final BufferedSink buffer(@NotNull Sink sink) {
        return CommonStreams.buffer(sink);
    }

    @NotNull
    public static final BufferedSource buffer(@NotNull Source source) {
        return CommonStreams.buffer(source);
    }

    public static final boolean isAndroidGetsocketnameError(@NotNull AssertionError error) {
        return JvmStreams.isAndroidGetsocketnameError(error);
    }

    @NotNull
    public static final Sink sink(@NotNull File file) throws FileNotFoundException {
        return JvmStreams.sink(file);
    }

    @NotNull
    public static final Sink sink(@NotNull OutputStream stream) {
        return JvmStreams.sink(stream);
    }

    @NotNull
    public static final Sink sink(@NotNull Socket socket) throws IOException {
        return JvmStreams.sink(socket);
    }

    @NotNull
    public static final Source source(@NotNull File file) {
        return JvmStreams.source(file);
    }

    @NotNull
    public static final Source source(@NotNull InputStream stream) {
        return JvmStreams.source(stream);
    }

    @NotNull
    public static final Source source(@NotNull Socket socket) throws IOException {
        return JvmStreams.source(socket);
    }

    /**
     * The mask and handler values are passed through to JvmStreams as given, with no checks here.
     */
    public static Sink appendingSink$default(File file, boolean append, int mask, Object handler) throws FileNotFoundException {
        return JvmStreams.appendingSink$default(file, append, mask, handler);
    }

    @NotNull
    public static final Sink sink(@NotNull File file, boolean append) throws FileNotFoundException {
        return JvmStreams.sink(file, append);
    }
}

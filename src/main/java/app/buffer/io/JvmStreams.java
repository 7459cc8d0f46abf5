package app.buffer.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.Okio;

import org.jetbrains.annotations.NotNull;

/**
 * okio's JVM entry points over files, streams and sockets, taking and giving this package's
 * stream types.
 */
public abstract class JvmStreams {
    public static boolean isAndroidGetsocketnameError(@NotNull AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    @NotNull
    public static Sink sink(@NotNull File file) throws FileNotFoundException {
        return new AppSink(Okio.sink(file));
    }

    @NotNull
    public static Sink sink(@NotNull OutputStream stream) {
        return new AppSink(Okio.sink(stream));
    }

    @NotNull
    public static Sink sink(@NotNull Socket socket) throws IOException {
        // The socket forms declare IOException; only source(File) hides its checked exception.
        return new AppSink(Okio.sink(socket));
    }

    /**
     * Declares nothing; a missing file still throws FileNotFoundException, unwrapped.
     */
    @NotNull
    public static Source source(@NotNull File file) {
        try {
            return new AppSource(Okio.source(file));
        } catch (FileNotFoundException e) {
            // rethrow never returns; the throw only tells the compiler this path ends, so no
            // return is needed.
            throw rethrow(e);
        }
    }

    @NotNull
    public static Source source(@NotNull InputStream stream) {
        return new AppSource(Okio.source(stream));
    }

    @NotNull
    public static Source source(@NotNull Socket socket) throws IOException {
        return new AppSource(Okio.source(socket));
    }

    /**
     * okio's default-argument form of sink(File, boolean): mask bit 1 leaves append out, so it
     * takes its default false.
     */
    public static Sink appendingSink$default(File file, boolean append, int mask, Object handler) throws FileNotFoundException {
        // Any odd mask overrides the append passed in: append true with mask 1 still opens without
        // appending, while mask 0 keeps it.
        if ((mask & 1) != 0) {
            append = false;
        }
        return sink(file, append);
    }

    @NotNull
    public static Sink sink(@NotNull File file, boolean append) throws FileNotFoundException {
        return new AppSink(Okio.sink(file, append));
    }

    // The generic cast is erased, so the checked exception passes without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Each factory wraps an okio result; the buffer overloads first bridge the package stream to okio
 * via OkioSink or OkioSource, then wrap okio's buffered stream in an App adapter.
 */
package app.buffer.io;

import okio.Okio;

import org.jetbrains.annotations.NotNull;

/**
 * okio's platform-independent entry points, taking and giving this package's stream types.
 */
public abstract class CommonStreams {
    @NotNull
    public static Sink blackhole() {
        return new AppSink(Okio.blackhole());
    }

    @NotNull
    public static BufferedSink buffer(@NotNull Sink sink) {
        return new AppBufferedSink(Okio.buffer(new OkioSink(sink)));
    }

    @NotNull
    public static BufferedSource buffer(@NotNull Source source) {
        return new AppBufferedSource(Okio.buffer(new OkioSource(source)));
    }
}

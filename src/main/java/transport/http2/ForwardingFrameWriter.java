/*
 * Base for FrameWriter decorators in the HTTP/2 transport. A subclass overrides only the frames it
 * needs to observe or change and inherits pass-through behaviour for the rest, including return
 * values and IOExceptions from the wrapped writer. Because the class is abstract, it is only used
 * through such subclasses.
 */
package transport.http2;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.IOException;
import java.util.List;

import okio.Buffer;

// Passes every frame straight through to the wrapped writer.
abstract class ForwardingFrameWriter implements FrameWriter {
    /**
     * The single destination for every frame; it is final, so it cannot be swapped after
     * construction.
     */
    private final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // Fails fast with a NullPointerException naming "delegate", so a missing writer is caught
        // here rather than on the first frame.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }


    @Override
    public void ackSettings(Settings settings) throws IOException {
        this.delegate.ackSettings(settings);
    }


    @Override
    public int maxDataLength() {
        // Taken straight from the delegate, so a subclass that changes how data frames are written
        // should keep this value consistent with that change.
        return this.delegate.maxDataLength();
    }


    @Override
    public void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List headerBlock) throws IOException {
        this.delegate.synStream(outFinished, inFinished, streamId, associatedStreamId, headerBlock);
    }


    @Override
    public void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }


    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }


    @Override
    public void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }


    @Override
    public void close() throws IOException {
        this.delegate.close();
    }


    @Override
    public void windowUpdate(int streamId, long value) throws IOException {
        this.delegate.windowUpdate(streamId, value);
    }


    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }


    @Override
    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        this.delegate.ping(ack, payload1, payload2);
    }


    @Override
    public void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException {
        // The buffer is handed over as is, and the delegate, not this class, consumes byteCount
        // bytes from source.
        this.delegate.data(outFinished, streamId, source, byteCount);
    }


    @Override
    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }
}

/*
 * Tests RequestHeaders.createRequestHeaders, which turns gRPC Metadata and call details into an
 * ordered list of okhttp Header pairs. Also tests ForwardingFrameWriter, which passes FrameWriter
 * calls on to a delegate. Header lists are compared as one joined string, and the delegate is a
 * dynamic proxy that records the name of each method it receives.
 */
package transport.http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.grpc.Metadata;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okio.Buffer;

import org.junit.Test;

public class Http2Test {
    private static Metadata.Key<String> key(String name) {
        return Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER);
    }

    /**
     * Each element is cast to Header because the list comes back as List<?>. Order matters, since
     * the whole list is compared as one string.
     */
    private static String text(List<?> headers) {
        return headers.stream().map(h -> ((Header) h).name.utf8() + "=" + ((Header) h).value.utf8())
                .collect(Collectors.joining(", "));
    }

    @Test
    public void buildGrpcRequestHeaders() {
        Metadata md = new Metadata();
        md.put(key("custom-key"), "v1");
        md.put(key("user-agent"), "old-ua");
        md.put(key("te"), "x");
        List<?> list = RequestHeaders.createRequestHeaders(md, "/svc/Method", "example.com:443", "my-ua", false, false);
        // Pseudo-headers come first. Then come the user-agent argument instead of the metadata's
        // old-ua, content-type, te=trailers instead of x, and only then the custom keys.
        assertEquals(":scheme=https, :method=POST, :authority=example.com:443, :path=/svc/Method, user-agent=my-ua, "
                + "content-type=application/grpc, te=trailers, custom-key=v1", text(list));
        // Afterwards the Metadata holds only custom-key, so the call removes user-agent and te
        // from the caller's own object.
        assertEquals("[custom-key]", md.keys().toString());
        list = RequestHeaders.createRequestHeaders(new Metadata(), "/p", "a", "u", true, true);
        // With both flags true the scheme is http and the method GET; with both false, as above,
        // they are https and POST.
        assertEquals(":scheme=http, :method=GET", text(list.subList(0, 2)));
    }

    @Test
    public void requestHeadersRefuseMissingArguments() {
        // Each null argument gives a NullPointerException whose message names that parameter.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> RequestHeaders.createRequestHeaders(new Metadata(), null, "a", "u", false, false));
        assertEquals("defaultPath", e.getMessage());
        e = assertThrows(NullPointerException.class,
                () -> RequestHeaders.createRequestHeaders(null, "/p", "a", "u", false, false));
        assertEquals("headers", e.getMessage());
    }

    @Test
    public void forwardHttp2Frames() throws Exception {
        List<String> calls = new ArrayList<>();
        FrameWriter delegate = (FrameWriter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FrameWriter.class}, (proxy, m, args) -> {
                    calls.add(m.getName());
                    return m.getReturnType() == int.class ? 16384 : null;
                });
        ForwardingFrameWriter w = writer(delegate);
        w.ackSettings(new Settings());
        w.settings(new Settings());
        w.ping(true, 1, 2);
        w.data(false, 1, new Buffer(), 0);
        assertEquals(16384, w.maxDataLength());
        w.close();
        assertEquals(List.of("ackSettings", "settings", "ping", "data", "maxDataLength", "close"), calls);
    }

    @Test
    public void forwardingWriterRefusesNullDelegate() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> writer(null));
        assertEquals("delegate", e.getMessage());
    }

    private static ForwardingFrameWriter writer(FrameWriter delegate) {
        // pushPromise, synReply and headers get empty bodies here, and the forwarding test never
        // calls them.
        return new ForwardingFrameWriter(delegate) {
            @Override
            public void pushPromise(int streamId, int promisedStreamId, List<Header> headers) {
            }

            @Override
            public void synReply(boolean outFinished, int streamId, List<Header> headers) {
            }

            @Override
            public void headers(int streamId, List<Header> headers) {
            }
        };
    }
}

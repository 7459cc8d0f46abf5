/*
 * Builds the ordered HTTP/2 header list for a gRPC request. createRequestHeaders removes
 * content-type, te and user-agent from the caller's Metadata, which changes that object. It then
 * adds scheme, method, authority, path, user-agent, content-type and te, and finally appends the
 * remaining metadata entries that are not pseudo-headers. The shared Header constants are built
 * once in the static block.
 */
package transport.http2;

import com.google.common.base.Preconditions;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.TransportFrameUtil;
import io.grpc.okhttp.internal.framed.Header;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

abstract class RequestHeaders {
    public static final Header CONTENT_TYPE_GRPC;
    public static final Header GET_METHOD;
    public static final Header HTTPS_SCHEME;
    public static final Header HTTP_SCHEME;
    public static final Header POST_METHOD;
    public static final Header TE_HEADER;

    private static List appendNonPseudoHeaders(List list, Metadata headers) {
        int n = 0;
        // The result alternates key and value in one flat array, so entries are read in pairs and
        // n advances by two.
        final byte[][] array = TransportFrameUtil.toHttp2Headers(headers);
        while (n < array.length) {
            final ByteString key = ByteString.of(array[n]);
            // Pseudo-headers start with ':' and are skipped here
            if (key.size() != 0 && key.getByte(0) != 58) {
                list.add(new Header(key, ByteString.of(array[n + 1])));
            }
            n += 2;
        }
        return list;
    }

    public static List createRequestHeaders(final Metadata headers, final String defaultPath, final String authority, final String userAgent, final boolean useGet, final boolean usePlaintext) {
        Preconditions.checkNotNull(headers, "headers");
        Preconditions.checkNotNull(defaultPath, "defaultPath");
        Preconditions.checkNotNull(authority, "authority");
        // Stripping these keys first stops them from appearing twice, once from metadata and once
        // from the fixed entries below.
        stripReservedHeaders(headers);
        // The capacity is the metadata count plus seven for the fixed entries, so three metadata
        // entries give room for ten.
        final ArrayList list = new ArrayList<Header>(InternalMetadata.headerCount(headers) + 7);
        // HTTP/2 requires pseudo-headers to come before regular fields, so scheme, method,
        // authority and path are added first.
        if (usePlaintext) {
            list.add(RequestHeaders.HTTP_SCHEME);
        }
        else {
            list.add(RequestHeaders.HTTPS_SCHEME);
        }
        if (useGet) {
            list.add(RequestHeaders.GET_METHOD);
        }
        else {
            list.add(RequestHeaders.POST_METHOD);
        }
        list.add(new Header(Header.TARGET_AUTHORITY, authority));
        list.add(new Header(Header.TARGET_PATH, defaultPath));
        list.add(new Header(GrpcUtil.USER_AGENT_KEY.name(), userAgent));
        list.add(RequestHeaders.CONTENT_TYPE_GRPC);
        list.add(RequestHeaders.TE_HEADER);
        return appendNonPseudoHeaders(list, headers);
    }

    private static void stripReservedHeaders(final Metadata headers) {
        headers.discardAll(GrpcUtil.CONTENT_TYPE_KEY);
        headers.discardAll(GrpcUtil.TE_HEADER);
        headers.discardAll(GrpcUtil.USER_AGENT_KEY);
    }

    static {
        final ByteString scheme = Header.TARGET_SCHEME;
        HTTP_SCHEME = new Header(scheme, "http");
        final ByteString method = Header.TARGET_METHOD;
        POST_METHOD = new Header(method, "POST");
        GET_METHOD = new Header(method, "GET");
        CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
        TE_HEADER = new Header("te", "trailers");
        HTTPS_SCHEME = new Header(scheme, "https");
    }
}

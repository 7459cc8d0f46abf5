/*
 * Holds a ResponseParser and, on each invoke, returns the result of the static ResponseParser.a
 * called with that parser.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.repository.ResponseParser;

import kotlin.jvm.functions.Function0;

public final class ResponseParserCall implements Function0<Object> {
    public final ResponseParser parser;

    public ResponseParserCall(ResponseParser responseParser) {
        parser = responseParser;
    }

    @Override
    public final Object invoke() {
        return ResponseParser.a(parser);
    }
}

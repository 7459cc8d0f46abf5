/*
 * Binds one Parser to the static Parser.a, exposing it as a no-argument Kotlin function that
 * returns that call's result.
 */
package pushbase.parsing;

import com.moengage.pushbase.internal.repository.Parser;

import kotlin.jvm.functions.Function0;

public final class ParserACall implements Function0 {
    public final Parser parser;

    public ParserACall(Parser parser) {
        this.parser = parser;
    }

    @Override
    public final Object invoke() {
        return Parser.a(this.parser);
    }
}

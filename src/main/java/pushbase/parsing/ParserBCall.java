/*
 * Binds one Parser to the static Parser.b, exposing it as a no-argument Kotlin function that
 * returns that call's result.
 */
package pushbase.parsing;

import com.moengage.pushbase.internal.repository.Parser;

import kotlin.jvm.functions.Function0;

public final class ParserBCall implements Function0 {
    public final Parser parser;

    public ParserBCall(Parser parser) {
        this.parser = parser;
    }

    @Override
    public final Object invoke() {
        return Parser.b(this.parser);
    }
}

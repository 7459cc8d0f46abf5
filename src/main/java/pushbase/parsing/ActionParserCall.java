/*
 * Pairs an ActionParser with an action string so that ActionParser.a can run later through the
 * no-argument Kotlin function interface; invoke returns its result unchanged.
 */
package pushbase.parsing;

import com.moengage.pushbase.internal.repository.ActionParser;

import kotlin.jvm.functions.Function0;

public final class ActionParserCall implements Function0 {
    public final ActionParser actionParser;
    public final String action;

    public ActionParserCall(ActionParser actionParser, String str) {
        this.actionParser = actionParser;
        this.action = str;
    }

    @Override
    public final Object invoke() {
        return ActionParser.a(this.actionParser, this.action);
    }
}

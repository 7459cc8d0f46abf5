/*
 * Binds a handler and a string at construction. Each invoke passes the same pair to the static
 * MoEReactBridgeHandler.J and returns its result, and the string is held as given, including null.
 */
package app.bridge.deferred;

import com.moengage.react.MoEReactBridgeHandler;

import kotlin.jvm.functions.Function0;

public final class MoEReactBridgeStringThunk4 implements Function0 {
    public final MoEReactBridgeHandler handler;
    public final String key;

    public MoEReactBridgeStringThunk4(MoEReactBridgeHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object invoke() { return MoEReactBridgeHandler.J(this.handler, this.key); }
}

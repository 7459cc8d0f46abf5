/*
 * Binds one handler at construction. Each invoke calls the static MoEReactBridgeHandler.i with it
 * and returns that call's result, repeating the call if invoked again.
 */
package app.bridge.deferred;

import com.moengage.react.MoEReactBridgeHandler;

import kotlin.jvm.functions.Function0;

public final class MoEReactBridgeThunk5 implements Function0 {
    public final MoEReactBridgeHandler handler;

    public MoEReactBridgeThunk5(MoEReactBridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() { return MoEReactBridgeHandler.i(this.handler); }
}

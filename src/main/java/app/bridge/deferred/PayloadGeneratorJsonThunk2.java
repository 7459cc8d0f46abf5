/*
 * Binds a generator and a JSON payload when built. Each invoke passes the pair to the static
 * PayloadGenerator.b and returns its result, and changes made to the stored JSONObject beforehand
 * are seen by that call.
 */
package app.bridge.deferred;

import com.moengage.react.PayloadGenerator;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PayloadGeneratorJsonThunk2 implements Function0 {
    public final PayloadGenerator generator;
    public final JSONObject payload;

    public PayloadGeneratorJsonThunk2(PayloadGenerator generator, JSONObject payload) {
        this.generator = generator;
        this.payload = payload;
    }

    @Override
    public final Object invoke() { return PayloadGenerator.b(this.generator, this.payload); }
}

/*
 * Holds one string and, on each invoke, passes it to MarshallingHelper.a and returns whatever that
 * call returns.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.MarshallingHelper;

import kotlin.jvm.functions.Function0;

public final class MarshalledStringQuery implements Function0 {
    public final String value;

    public MarshalledStringQuery(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return MarshallingHelper.a(value);
    }
}

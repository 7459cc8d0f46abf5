/*
 * Binds an Evaluator and a boolean so a later no-argument invoke can pass both to Evaluator.b.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.Evaluator;

import kotlin.jvm.functions.Function0;

public final class EvaluatorFlagCallH1 implements Function0 {
    public final Evaluator evaluator;
    public final boolean flag;

    public EvaluatorFlagCallH1(Evaluator evaluator, boolean flag) {
        this.evaluator = evaluator;
        this.flag = flag;
    }

    /**
     * The flag is fixed at construction, so every invoke repeats the same call.
     */
    @Override
    public final Object invoke() {
        return Evaluator.b(evaluator, flag);
    }
}

/*
 * Wraps one Evaluator as a Kotlin Function0 whose invoke forwards it to Evaluator.a and returns
 * that result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.Evaluator;

import kotlin.jvm.functions.Function0;

public final class EvaluatorCallG1 implements Function0 {
    public final Evaluator evaluator;

    public EvaluatorCallG1(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * Each call re-runs Evaluator.a; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return Evaluator.a(evaluator);
    }
}

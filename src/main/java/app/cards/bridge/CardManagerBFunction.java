/*
 * Adapts the static CardManager.b call into a Kotlin Function0, returning its result from each
 * invoke.
 */
package app.cards.bridge;

import com.moengage.core.internal.cards.CardManager;

import kotlin.jvm.functions.Function0;

public final class CardManagerBFunction implements Function0 {
    @Override
    public final Object invoke() {
        return CardManager.b();
    }
}

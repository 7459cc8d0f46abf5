/*
 * Adapts a no-argument static call on CardManager into a Kotlin Function0 whose invoke returns
 * that call's result.
 */
package app.cards.bridge;

import com.moengage.core.internal.cards.CardManager;

import kotlin.jvm.functions.Function0;

public final class CardManagerAFunction implements Function0 {
    @Override
    public final Object invoke() {
        return CardManager.a();
    }
}

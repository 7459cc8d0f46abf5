/*
 * Each invoke returns the result of UtilsKt.h(); the class holds no state.
 */
package app.personalize.utils;

import com.moengage.campaigns.personalize.internal.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class PersonalizeEmptySupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return UtilsKt.h();
    }
}

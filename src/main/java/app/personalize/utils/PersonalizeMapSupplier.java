/*
 * Holds a Map and passes it to UtilsKt.b each time invoke runs, returning b's result unchanged.
 */
package app.personalize.utils;

import com.moengage.campaigns.personalize.internal.UtilsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PersonalizeMapSupplier implements Function0<Object> {
    public final Map attributes;

    public PersonalizeMapSupplier(Map map) {
        this.attributes = map;
    }

    @Override
    public final Object invoke() {
        // The same map reference is passed on every call.
        return UtilsKt.b(this.attributes);
    }
}

/*
 * Holds a String and a Map and passes both to UtilsKt.e whenever invoke runs, returning its result
 * unchanged.
 */
package app.personalize.utils;

import com.moengage.campaigns.personalize.internal.UtilsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PersonalizeStringMapSupplier implements Function0<Object> {
    public final String name;
    public final Map attributes;

    public PersonalizeStringMapSupplier(String str, Map map) {
        this.name = str;
        this.attributes = map;
    }

    @Override
    public final Object invoke() {
       // The same name and map, fixed at construction, go into every call.
       return UtilsKt.e(this.name, this.attributes);
    }
}

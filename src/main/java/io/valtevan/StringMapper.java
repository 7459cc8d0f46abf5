/*
 * A Kotlin Function1 that casts each input to String and passes it, with the shared errors list,
 * to StringMapping.map; a non-String input throws ClassCastException.
 */
package io.valtevan;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function1 {
    public final ArrayList errors;

    public StringMapper(ArrayList arrayList) {
        this.errors = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        return StringMapping.map(this.errors, (String) obj);
    }
}

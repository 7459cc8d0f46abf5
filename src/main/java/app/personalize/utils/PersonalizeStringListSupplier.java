/*
 * Holds a String and a List and passes both to UtilsKt.g whenever invoke runs, returning its
 * result unchanged.
 */
package app.personalize.utils;

import com.moengage.campaigns.personalize.internal.UtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PersonalizeStringListSupplier implements Function0<Object> {
    public final String name;
    public final List items;

    public PersonalizeStringListSupplier(String str, List list) {
        this.name = str;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so every invoke passes the same pair.
        return UtilsKt.g(this.name, this.items);
    }
}

// Stand-in for the Nitro modules runtime's NullType (not served): the explicit JS null handed over by
// native code, so that a union's null case holds a value and is never a Kotlin null.
package com.jalderix.nitro.core;

public final class NullType {
    public static final NullType NULL = new NullType();

    private NullType() {
    }
}

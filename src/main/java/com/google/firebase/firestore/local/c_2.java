/*
 * Implements G4.t_2 by returning the held LocalStore's getIndexManagerForCurrentUser result on
 * each get call.
 */
package com.google.firebase.firestore.local;

public final class c_2 implements G4.t_2 {
    public final LocalStore a;

    public c_2(LocalStore a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return this.a.getIndexManagerForCurrentUser();
    }
}

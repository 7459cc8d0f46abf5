/*
 * Implements G4.t_2 by returning the held LocalStore's getLocalDocumentsForCurrentUser result on
 * each get call.
 */
package com.google.firebase.firestore.local;

public final class d_2 implements G4.t_2 {
    public final LocalStore a;

    public d_2(LocalStore a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return this.a.getLocalDocumentsForCurrentUser();
    }
}

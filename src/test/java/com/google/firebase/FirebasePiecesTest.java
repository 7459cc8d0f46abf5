/*
 * Checks three helpers by what they return: a chained call that deletes a file, the compare method
 * of u_2, and an apply of F_2 that turns a list into an Observable.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.util.n_2;
import com.google.firebase.firestore.util.o_2;
import com.google.firebase.firestore.util.u_2;
import com.google.firebase.inappmessaging.internal.F_2;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import org.junit.Test;

public class FirebasePiecesTest {
    @Test
    public void deleteAFile() throws Exception {
        File file = File.createTempFile("delete", ".tmp");
        // The first call returns true and the temp file is gone; with nothing left to delete, a
        // second call returns false.
        assertTrue(o_2.a(n_2.a(file)));
        assertFalse(file.exists());
        assertFalse(o_2.a(n_2.a(file)));
    }

    @Test
    public void naturalOrderComparator() {
        u_2 c = new u_2();
        // compare gives negative, positive and zero for ascending, descending and equal values of
        // one type.
        assertTrue(c.compare(1, 2) < 0);
        assertTrue(c.compare("b", "a") > 0);
        assertEquals(0, c.compare(3, 3));
        // Mixing an Integer and a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> c.compare(1, "a"));
    }

    @Test
    public void listToObservable() {
        // The Observable emits the list's elements in order; a null list throws
        // NullPointerException.
        Observable<?> o = (Observable<?>) new F_2().apply(List.of("a", "b"));
        assertEquals(List.of("a", "b"), o.toList().blockingGet());
        assertThrows(NullPointerException.class, () -> new F_2().apply(null));
    }
}

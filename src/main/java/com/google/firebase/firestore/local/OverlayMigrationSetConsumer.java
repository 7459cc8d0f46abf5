/*
 * Cursor callback forwarding a stored Set and each received Cursor to the static
 * SQLiteOverlayMigrationManager.b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.Set;

public final class OverlayMigrationSetConsumer implements Consumer {
    /**
     * This is the caller's own set, not a copy, and it is reused for every cursor passed in.
     */
    public final Set set;

    public OverlayMigrationSetConsumer(Set set) {
        this.set = set;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteOverlayMigrationManager.b(this.set, (Cursor) obj);
    }
}

/*
 * Cursor callback that passes a shared Boolean array and each received Cursor to the static
 * SQLiteOverlayMigrationManager.c.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class OverlayMigrationFlagsConsumer implements Consumer {
    /**
     * Held by reference, so the creator can read any element c stores after the callback returns.
     */
    public final Boolean[] flags;

    public OverlayMigrationFlagsConsumer(Boolean[] flags) {
        this.flags = flags;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteOverlayMigrationManager.c(this.flags, (Cursor) obj);
    }
}

/*
 * Runnable that, when run, passes its SQLiteOverlayMigrationManager to the static
 * SQLiteOverlayMigrationManager.a, so the step can go to code that accepts a Runnable.
 */
package com.google.firebase.firestore.local;

public final class OverlayMigrationRunnable implements Runnable {
    public final SQLiteOverlayMigrationManager migrationManager;

    public OverlayMigrationRunnable(SQLiteOverlayMigrationManager migrationManager) {
        this.migrationManager = migrationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SQLiteOverlayMigrationManager.a(this.migrationManager);
    }
}

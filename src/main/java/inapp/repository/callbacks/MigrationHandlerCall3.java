/*
 * Holds a DatabaseMigrationHandler so the static DatabaseMigrationHandler.b call on it is deferred
 * until this Kotlin Function0 is invoked; each invoke runs it again and returns its result.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.repository.local.DatabaseMigrationHandler;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [DatabaseMigrationHandler].
 */
public final class MigrationHandlerCall3 implements Function0 {
    public final DatabaseMigrationHandler migrationHandler;

    public MigrationHandlerCall3(DatabaseMigrationHandler migrationHandler) {
        this.migrationHandler = migrationHandler;
    }

    @Override
    public Object invoke() {
        return DatabaseMigrationHandler.b(migrationHandler);
    }
}

/*
 * Holds a migration handler fixed at construction and calls DatabaseMigrationHandler.a on it only
 * when invoke runs; the result is returned as is.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.DatabaseMigrationHandler;

import kotlin.jvm.functions.Function0;

public final class MigrationRunner implements Function0 {
    public final DatabaseMigrationHandler migrationHandler;

    public MigrationRunner(DatabaseMigrationHandler migrationHandler) {
        this.migrationHandler = migrationHandler;
    }

    @Override
    public final Object invoke() {
        return DatabaseMigrationHandler.a(migrationHandler);
    }
}

/*
 * Holds a migration handler fixed at construction and calls DatabaseMigrationHandler.b on it only
 * when invoke runs; the result is passed back unchanged.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.DatabaseMigrationHandler;

import kotlin.jvm.functions.Function0;

public final class MigrationVersionReader implements Function0 {
    public final DatabaseMigrationHandler migrationHandler;

    public MigrationVersionReader(DatabaseMigrationHandler migrationHandler) {
        this.migrationHandler = migrationHandler;
    }

    @Override
    public final Object invoke() {
        return DatabaseMigrationHandler.b(migrationHandler);
    }
}

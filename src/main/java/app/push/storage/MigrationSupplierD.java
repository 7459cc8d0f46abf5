/*
 * Zero-argument Kotlin function holding one DatabaseMigrationHandler; invoke returns
 * DatabaseMigrationHandler.d applied to it, so the call waits until invocation.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler;

import kotlin.jvm.functions.Function0;

public final class MigrationSupplierD implements Function0 {
    	  public final DatabaseMigrationHandler handler;
          public MigrationSupplierD(DatabaseMigrationHandler ref) {
        	  this.handler = ref;
          }

		@Override
		public final Object invoke() {
            return DatabaseMigrationHandler.d(this.handler);

        }



}

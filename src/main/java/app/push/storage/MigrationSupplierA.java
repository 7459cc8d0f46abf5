/*
 * Zero-argument Kotlin function holding one DatabaseMigrationHandler; invoke returns
 * DatabaseMigrationHandler.a applied to it, so the call waits until invocation.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler;

import kotlin.jvm.functions.Function0;

public final class MigrationSupplierA implements Function0 {

	  public final DatabaseMigrationHandler handler;
      public MigrationSupplierA(DatabaseMigrationHandler handler) {
    	  this.handler = handler;
      }

	@Override
	public final Object invoke() {
		 return DatabaseMigrationHandler.a(this.handler);
       
        }


}

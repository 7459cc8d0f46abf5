/*
 * Kotlin zero-argument function that captures one DataSyncWorker; each invoke returns
 * DataSyncWorker.l applied to it, and that call is deferred until invocation.
 */
package app.moengage.sync;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import kotlin.jvm.functions.Function0;

public final class DataSyncSupplierL  implements Function0 {

  public final DataSyncWorker worker;

  public DataSyncSupplierL(DataSyncWorker worker) {
    this.worker = worker;

  }


  @Override
  public final Object invoke() {
	  return DataSyncWorker.l(worker);
    }

  }

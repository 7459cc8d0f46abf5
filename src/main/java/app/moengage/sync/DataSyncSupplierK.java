/*
 * Kotlin zero-argument function that holds one DataSyncWorker in DataSyncWorkerRef; invoke returns
 * DataSyncWorker.k for it, running that call only when invoked.
 */
package app.moengage.sync;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import kotlin.jvm.functions.Function0;

public final class DataSyncSupplierK  implements Function0 {

  public final DataSyncWorker DataSyncWorkerRef;

  public DataSyncSupplierK(DataSyncWorker worker) {
    this.DataSyncWorkerRef = worker;

  }

  @Override
  public final Object invoke() {
	return DataSyncWorker.k(DataSyncWorkerRef);
    }

  }

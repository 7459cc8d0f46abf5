/*
 * Kotlin zero-argument function that captures a DataSyncWorker, a tag string and a
 * ReportSyncTriggerPoint, and on invoke returns whatever DataSyncWorker.g yields for those three.
 */
package app.moengage.sync;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import kotlin.jvm.functions.Function0;

public final class DataSyncReportSupplier  implements Function0 {

  /**
   * All three fields are final, so repeated invocations pass the same values.
   */
  public final String tag;

  public final DataSyncWorker worker;

  public final ReportSyncTriggerPoint syncTriggerPoint;

  public DataSyncReportSupplier(DataSyncWorker worker, String tag, ReportSyncTriggerPoint syncTriggerPoint) {
    this.worker = worker;
    this.tag = tag;
    this.syncTriggerPoint = syncTriggerPoint;

  }

  @Override
  public final Object invoke() {
	  return DataSyncWorker.g(worker,tag,syncTriggerPoint);
    }

  }

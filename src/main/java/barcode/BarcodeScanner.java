/*
 * Declares a barcode scanner that turns a VisionImage into an asynchronous Task and can be closed
 * directly or through a lifecycle.
 */
package barcode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

import vision.VisionImage;

public interface BarcodeScanner extends Closeable, LifecycleObserver, OptionalModuleApi {

  Task process(VisionImage image);

  /**
   * Bound to ON_DESTROY, so an observed lifecycle closes the scanner when destroyed.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}

/*
 * Checks that FullScreenIntentChecker.canUseFullScreenIntent gives the same answer as the
 * NotificationManager it is passed, using Robolectric's notification service.
 */
package permissions.bridge;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenIntentCheckerTest {
  @Test
  public void fullScreenIntentCheck() {
    NotificationManager manager = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(manager.canUseFullScreenIntent(), FullScreenIntentChecker.canUseFullScreenIntent(manager));
  }
}

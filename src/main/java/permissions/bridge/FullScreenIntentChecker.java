/*
 * Calls NotificationManager.canUseFullScreenIntent, an API 34 method, so callers need API 34 or
 * later.
 */
package permissions.bridge;

import android.app.NotificationManager;

public abstract class FullScreenIntentChecker {
    public static boolean canUseFullScreenIntent(NotificationManager notificationManager) {
        return notificationManager.canUseFullScreenIntent();
    }
}

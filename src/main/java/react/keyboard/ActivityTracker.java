/*
 * Keeps one process-wide reference to the activity most recently created, started or resumed. The
 * reference is fed by lifecycle callbacks that registerLifecycleCallbacks installs on the
 * Application, and the keyboard controller reads it through getActivity.
 */
package react.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityTracker {
    /**
     * Static, so every caller shares it; it stays null until the first callback fires.
     */
    private static Activity currentActivity = null;

    static Activity getCurrentActivity() {
        return currentActivity;
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public static void registerLifecycleCallbacks(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is still the current one, so an activity
                // that has already started or resumed keeps its reference.
                if (getCurrentActivity() == activity) {
                    setCurrentActivity(null);
                }
            }

            // Pause and stop leave the reference unchanged.
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }
}

// Stands in for the UI library's view utilities: the current activity's window and React root view.
package uiutil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.react.ReactRootView;

import react.keyboard.ActivityTracker;

public class WindowAccess {
  /** The window of the tracked activity, or null when there is none. */
  public static Window getWindow() {
    Activity activity = ActivityTracker.getActivity();
    return activity == null ? null : activity.getWindow();
  }

  /** The first shown React root view under the window's decor view, depth first, or null. */
  public static ReactRootView getRootView() {
    Window window = getWindow();
    return window == null ? null : find(window.getDecorView());
  }

  private static ReactRootView find(View view) {
    if (view instanceof ReactRootView && view.isShown()) {
      return (ReactRootView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ReactRootView found = find(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}

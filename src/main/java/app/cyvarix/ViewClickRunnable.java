/*
 * Captures a view class name and a button text, taken in that order, and on run passes them, class
 * name first, to ViewOnClickListener.Companion.a.
 */
package app.cyvarix;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class ViewClickRunnable implements Runnable {
  public final String mButtonText;
  public final String mViewClassName;

  public ViewClickRunnable(String mViewClassName, String buttonText) {
    this.mButtonText = buttonText;
    this.mViewClassName = mViewClassName;
  }

  @Override
  public final void run() {
    ViewOnClickListener.Companion.a(mViewClassName, mButtonText);
  }
}

/*
 * A Runnable that holds a Context and, when run, passes it to TestInAppEventHelper.b, adding no
 * logic of its own.
 */
package inapp.testing.callbacks;

import android.content.Context;

import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

public final class ContextTask implements Runnable {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TestInAppEventHelper.b(this.context);
    }
}

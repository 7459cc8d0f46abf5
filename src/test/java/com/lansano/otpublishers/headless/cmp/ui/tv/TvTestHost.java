/*
 * Sets up the fixture for the TV screen tests: a Robolectric FragmentActivity whose consent store
 * is seeded with banner, preference-center and group JSON. The constructor writes the three
 * strings before any fragment is created. openDialog shows the consent dialog with a given event
 * tracker, and idle drains the main looper. Recorder and Router are listeners that only record
 * what the screens send, so tests can assert on it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventTracker;
import com.lansano.otpublishers.headless.cmp.CmpConfig;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentDialogFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import org.robolectric.Robolectric;

/** An activity with stored consent data, the TV consent dialog on it, and recorders. */
final class TvTestHost {
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Resolved through CmpConfig.resolveStore for this activity. The constructor writes the seeded
     * JSON here.
     */
    final SharedPreferences store = CmpConfig.resolveStore(activity);

    TvTestHost(String banner, String pcData, String groups) {
        // commit writes synchronously, so the data is in place before a screen opens. Passing null
        // for any string removes that key, as putString does with a null value.
        store.edit().putString("OT_CMP_BANNER_DATA", banner).putString("OT_CMP_PC_DATA", pcData)
                .putString("OT_CMP_PC_GROUPS", groups).commit();
    }

    TvConsentDialogFragment openDialog(EventTracker tracker) {
        TvConsentDialogFragment dialog = new TvConsentDialogFragment();
        dialog.setEventListener(tracker);
        // Shown under the tag OT_TV, then drained so the dialog is on screen when this returns.
        dialog.show(activity.getSupportFragmentManager(), "OT_TV");
        idle();
        return dialog;
    }

    static void idle() {
        // Runs every task queued on Robolectric's paused main looper, so posted UI work finishes
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the events and counts down once per event, so a test can wait for a background save. */
    static final class Recorder extends EventTracker {
        /**
         * A copy-on-write list lets the test read events while a background save may still be
         * adding them.
         */
        final List<ConsentEvent> events = new CopyOnWriteArrayList<>();
        final CountDownLatch latch;

        Recorder(int count) {
            latch = new CountDownLatch(count);
        }

        @Override
        public void sendEvent(ConsentEvent event) {
            events.add(event);
            // The event is added before the count-down, so a waiter that wakes finds it in the
            // list.
            latch.countDown();
        }

        List<Integer> types() {
            List<Integer> types = new ArrayList<>();
            // Maps the recorded events to their type codes, in arrival order.
            for (ConsentEvent event : events) types.add(event.getType());
            return types;
        }
    }

    /** Records what the TV screens ask the router. */
    static final class Router implements TvPreferenceCenterFragment.ActionListener {
        final List<Integer> actions = new ArrayList<>();
        final List<Boolean> fetches = new ArrayList<>();

        @Override
        public void handleAction(int goToAction) {
            actions.add(goToAction);
        }

        @Override
        public void fetchPcData(boolean isDirectBanner) {
            fetches.add(isDirectBanner);
        }
    }
}

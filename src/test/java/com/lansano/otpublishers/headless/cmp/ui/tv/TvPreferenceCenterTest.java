/*
 * Drives the TV preference center fragment under Robolectric, using stored notice and group data,
 * and presses its buttons and list rows through key events. open seeds the store through
 * TvTestHost, wires the fragment to a Router that records requested actions, commits it
 * synchronously and looks up the group list. key dispatches one event and drains the main looper,
 * so posted work lands before the assertions. Each test must call open first, because pc and list
 * stay null until then.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansano.otpublishers.headless.Internal.Event.EventTracker;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvPreferenceCenterTest {
    /**
     * Preference-center JSON stored under the PC key. The menu colours parse to Color.RED text on
     * a Color.GREEN background, which is what the focused row must show.
     */
    private static final String PC = "{\"title\":\"Privacy\",\"showVendorList\":false,"
            + "\"menu\":{\"selectedTextColor\":\"#FF0000\",\"selectedBackgroundColor\":\"#00FF00\"}}";

    private final TvTestHost.Router router = new TvTestHost.Router();
    private TvPreferenceCenterFragment pc;
    private RecyclerView list;

    private void open(String groups) {
        TvTestHost host = new TvTestHost("{}", PC, groups);
        // The fragment's action listener is the shared router, so every action it requests ends up
        // in router.actions.
        pc = new TvPreferenceCenterFragment().setArguments("OT_PC").setEventListener(new EventTracker())
                .setActionListener(router).setOTPublishersHeadlessSDK(new OTPublishersHeadlessSDK(host.activity));
        // commitNow attaches the fragment at once, so requireView works as soon as the looper has
        // been drained.
        host.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pc).commitNow();
        TvTestHost.idle();
        list = pc.requireView().findViewById(R.id.preferences_group_list);
    }

    private boolean key(View view, int action, int keyCode) {
        boolean consumed = view.dispatchKeyEvent(new KeyEvent(action, keyCode));
        TvTestHost.idle();
        return consumed;
    }

    private View button(int id) {
        return pc.requireView().findViewById(id);
    }

    @Test
    public void tvPreferenceCenter() {
        open("[{\"groupName\":\"A\"},{\"groupName\":\"B\"}]");
        // Two groups give three rows, so the test expects the rows to be the groups plus one
        // leading row that carries the notice title.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Privacy", ((TextView) first.findViewById(R.id.itemName)).getText().toString());

        // Buttons act on DPAD_CENTER key-up. The router must receive one action code per press, in
        // press order.
        key(button(R.id.accept_all_button), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        key(button(R.id.reject_all_button), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        key(button(R.id.confirm_choices_button), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(asList(21, 22, 14), router.actions);

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.requestFocus();
        // Moving right from the focused second row is expected to record index 1 as focused and
        // paint that row in the menu's selected colours.
        key(second, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, pc.getFocusedItemIndex());
        assertEquals(Color.GREEN, ((ColorDrawable) second.findViewById(R.id.itemContainer).getBackground()).getColor());
        assertEquals(Color.RED, ((TextView) second.findViewById(R.id.itemName)).getCurrentTextColor());
    }

    @Test
    public void withoutGroupsOnlyTheNoticeIsListedAndBackIsOneAction() {
        open(null);
        assertEquals(1, list.getAdapter().getItemCount());
        // With no groups stored, Back sent from a button is expected to yield exactly one router
        // action.
        key(button(R.id.accept_all_button), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertEquals(singletonList(23), router.actions);
    }
}

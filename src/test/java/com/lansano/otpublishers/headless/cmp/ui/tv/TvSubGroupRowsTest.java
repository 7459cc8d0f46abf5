/*
 * Checks the rows that SubGroupAdapter draws for sub-groups, using a Pane fragment that records
 * navigation and back calls. firstRow grants consent for g1 through the SDK, puts a RecyclerView
 * with the adapter into the host activity, drains the looper and focuses row 0. key then sends one
 * key event to that row and drains again. The host stores only empty banner data, with no
 * preference-center data or groups.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubGroupAdapter;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvDetailsFragment;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TvSubGroupRowsTest {

    /** The pane the rows report to. */
    public static class Pane extends Fragment implements SubGroupAdapter.SubGroupActionListener {
        /**
         * Positions passed to onNavigate, kept in call order.
         */
        final List<Integer> navigated = new ArrayList<>();
        /**
         * Number of onBackPressed calls received from the rows.
         */
        int backs;

        @Override
        public void onNavigate(int position) {
            navigated.add(position);
        }

        @Override
        public void onItemChanged(int position, boolean isDpadUp, boolean backFromDetails) {
        }

        @Override
        public void onBackPressed() {
            backs++;
        }
    }

    private final TvTestHost host = new TvTestHost("{}", null, null);
    private final Pane pane = new Pane();

    private View firstRow(String subGroups) throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(host.activity);
        // Consent for g1 is granted before the adapter binds, so the row for g1 is expected to
        // read Active.
        sdk.updatePurposeConsent("g1", true);
        RecyclerView list = new RecyclerView(host.activity);
        list.setLayoutManager(new LinearLayoutManager(host.activity));
        host.activity.setContentView(list);
        // The Pane is the adapter's listener, so key handling in the rows reports into navigated
        // and backs.
        list.setAdapter(new SubGroupAdapter(new JSONArray(subGroups), host.activity, sdk, pane, new PcData(), -1));
        TvTestHost.idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.requestFocus();
        return row;
    }

    private boolean key(View row, int action, int keyCode) {
        boolean consumed = row.dispatchKeyEvent(new KeyEvent(action, keyCode));
        TvTestHost.idle();
        return consumed;
    }

    @Test
    public void tvSubGroupRows() throws Exception {
        View row = firstRow("[{\"groupId\":\"g1\",\"groupName\":\"Ads\"}]");
        assertEquals("Active", ((TextView) row.findViewById(R.id.consentStatus)).getText().toString());

        // Expected result of this sequence: RIGHT reports one navigation with the value 22, LEFT
        // counts one back, and CENTER on key-up is consumed and adds a TvDetailsFragment under
        // OT_PC_DETAILS.
        key(row, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(row, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(key(row, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));

        assertEquals(singletonList(22), pane.navigated);
        assertEquals(1, pane.backs);
        assertTrue(host.activity.getSupportFragmentManager().findFragmentByTag("OT_PC_DETAILS") instanceof TvDetailsFragment);
    }

    @Test
    public void anEntryThatIsNoGroupOpensNothing() throws Exception {
        // The entry is a bare string rather than a group object. CENTER must not be consumed, no
        // details fragment may appear, and the adapter must write at least one log entry under its
        // tag.
        View row = firstRow("[\"x\"]");
        assertFalse(key(row, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertNull(host.activity.getSupportFragmentManager().findFragmentByTag("OT_PC_DETAILS"));
        assertFalse(ShadowLog.getLogsForTag("OTPCSubGroupTVAdapter").isEmpty());
    }
}

/*
 * Each test builds a TvTestHost with an empty banner config and opens a TvConsentDialogFragment
 * with a recording tracker. It drives the dialog by codes through handleAction or by fetchPcData,
 * idling the main looper after each step. It then checks the stored interaction type, the recorded
 * event types, which screen sits in tvFragmentContainer or under the OT_VENDOR_LIST tag, and
 * whether the dialog is still added.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentDialogFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvConsentFlowTest {

    @Test
    public void tvConsentFlow() throws Exception {
        TvTestHost host = new TvTestHost("{}", null, null);
        TvTestHost.Recorder tracker = new TvTestHost.Recorder(2);
        TvConsentDialogFragment dialog = host.openDialog(tracker);

        dialog.handleAction(11);
        // The latch is awaited for up to five seconds before idling, and the assertion fails the
        // test if it does not open in time.
        assertTrue(tracker.latch.await(5, TimeUnit.SECONDS));
        TvTestHost.idle();

        // Action 11 is expected to store Banner - Allow All, send types 3 and 17 with that
        // interaction on the second, and dismiss the dialog.
        assertEquals("Banner - Allow All", host.store.getString("OT_CMP_INTERACTION_TYPE", null));
        assertEquals(asList(3, 17), tracker.types());
        assertEquals("Banner - Allow All", tracker.events.get(1).interactionType);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void vendorListOpensAtOnceWithTheCmpOff() {
        TvTestHost host = new TvTestHost("{}", null, null);
        // OT_CMP_ENABLED is committed as false before the dialog opens, so action 15 is expected
        // to show the vendor list at once with a single type 12 event.
        new DefaultUserPreferences(host.activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
                .edit().putBoolean("OT_CMP_ENABLED", false).commit();
        TvTestHost.Recorder tracker = new TvTestHost.Recorder(0);
        TvConsentDialogFragment dialog = host.openDialog(tracker);

        dialog.handleAction(15);
        TvTestHost.idle();

        assertEquals(singletonList(12), tracker.types());
        assertNotNull(dialog.getChildFragmentManager().findFragmentByTag("OT_VENDOR_LIST"));
    }

    @Test
    public void backFromTheVendorListReturnsToTheScreenThatOpenedIt() {
        TvTestHost host = new TvTestHost("{}", "{}", null);
        new DefaultUserPreferences(host.activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
                .edit().putBoolean("OT_CMP_ENABLED", false).commit();
        TvTestHost.Recorder tracker = new TvTestHost.Recorder(0);
        TvConsentDialogFragment dialog = host.openDialog(tracker);
        FragmentManager screens = dialog.getChildFragmentManager();

        dialog.handleAction(15);
        TvTestHost.idle();
        // Back from a list opened on the banner is expected to return to the banner. After
        // fetchPcData and action 17, back returns to the preference center instead, leaving events
        // 12, 13, 5, 12, 13 and the dialog still open.
        pressBackOnTheVendorList(screens);
        assertTrue(screens.findFragmentById(R.id.tvFragmentContainer) instanceof TvBannerFragment);

        dialog.fetchPcData(true);
        TvTestHost.idle();
        dialog.handleAction(17);
        TvTestHost.idle();
        pressBackOnTheVendorList(screens);
        assertTrue(screens.findFragmentById(R.id.tvFragmentContainer) instanceof TvPreferenceCenterFragment);
        assertEquals(asList(12, 13, 5, 12, 13), tracker.types());
        assertTrue(dialog.isAdded());
    }

    private static void pressBackOnTheVendorList(FragmentManager screens) {
        DialogFragment list = (DialogFragment) screens.findFragmentByTag("OT_VENDOR_LIST");
        // The back key goes to the list's own dialog, and the idle lets its removal finish before
        // the tag lookup.
        list.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TvTestHost.idle();
        assertNull(screens.findFragmentByTag("OT_VENDOR_LIST"));
    }

    @Test
    public void fetchedPcDataOpensThePreferenceCenterWithItsBackButton() throws Exception {
        TvTestHost host = new TvTestHost("{}", null, null);
        File local = new File(host.activity.getFilesDir(), "ot_cmp/pc_data.json");
        local.getParentFile().mkdirs();
        // A local file with a title and no groups, plus the committed fetch flag, should let
        // fetchPcData clear the flag. It should also record one type 5 event with response code
        // 210 and show the preference center with its back button visible.
        Files.write(local.toPath(), "{\"pcData\":{\"title\":\"Privacy\"},\"groups\":[]}".getBytes("UTF-8"));
        host.store.edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).commit();
        TvTestHost.Recorder tracker = new TvTestHost.Recorder(0);
        TvConsentDialogFragment dialog = host.openDialog(tracker);

        dialog.fetchPcData(true);
        TvTestHost.idle();

        assertFalse(host.store.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true));
        assertEquals(singletonList(5), tracker.types());
        assertEquals(210, tracker.events.get(0).reason.getResponseCode());
        View pc = dialog.getChildFragmentManager().findFragmentById(R.id.tvFragmentContainer).requireView();
        assertEquals(View.VISIBLE, pc.findViewById(R.id.preference_center_back_button).getVisibility());
    }

    @Test
    public void closeOnTheBannerOnlyReportsAndAnUnknownCodeDoesNothing() {
        TvTestHost host = new TvTestHost("{}", null, null);
        TvTestHost.Recorder tracker = new TvTestHost.Recorder(0);
        TvConsentDialogFragment dialog = host.openDialog(tracker);

        // Code 23 on the banner is expected to record only a type 2 event and keep the dialog
        // open, while 99 records nothing.
        dialog.handleAction(23);
        dialog.handleAction(99);
        TvTestHost.idle();

        assertEquals(singletonList(2), tracker.types());
        assertTrue(dialog.isAdded());
    }
}

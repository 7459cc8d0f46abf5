/*
 * Opens the TV banner through TvTestHost with a fixed button layout, then replaces its navigation
 * listener with a Router that records the action codes and preference-center fetches it receives.
 * Tests press keys or perform accessibility actions on the banner's buttons and compare what the
 * router recorded. Button order, key handling and screen-reader clicks are each checked this way.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import com.lansano.otpublishers.headless.Internal.Event.EventTracker;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragmentKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class TvBannerTest {
    /**
     * Orders 0 to 3 are expected to lay the bottom row out as vendor list, reject, accept and
     * manage preferences, and the bottom position to make that row visible.
     */
    private static final String BANNER = "{\"buttonLayoutPosition\":\"bottom\",\"acceptAll\":{\"order\":2},"
            + "\"rejectAll\":{\"order\":1},\"showPreferences\":{\"order\":3},\"vendorList\":{\"order\":0}}";

    private final TvTestHost.Router router = new TvTestHost.Router();
    private View view;

    private TvBannerFragment openBanner() {
        TvTestHost host = new TvTestHost(BANNER, null, null);
        TvBannerFragment banner = (TvBannerFragment) host.openDialog(new EventTracker())
                .getChildFragmentManager().findFragmentById(R.id.tvFragmentContainer);
        // The listener is swapped after the dialog is open, so later actions are recorded by the
        // router.
        banner.setNavigationListener(router);
        view = banner.requireView();
        return banner;
    }

    private boolean key(int id, int action, int keyCode) {
        // Dispatches straight to the button's view and returns whether it handled the event.
        return view.findViewById(id).dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    @Test
    public void tvBanner() {
        openBanner();
        ViewGroup bottom = view.findViewById(R.id.button_layout_bottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 4; i++) order.add(bottom.getChildAt(i).getId());
        assertEquals(asList(R.id.btn_vendor_list, R.id.btn_reject, R.id.btn_accept, R.id.btn_manage_pref), order);

        // Only key-up of the center key is sent. Reject and vendor list are expected to give 12
        // and 15, while manage preferences asks for a fetch with true instead of an action.
        key(R.id.btn_reject, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(key(R.id.btn_vendor_list, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        key(R.id.btn_manage_pref, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(asList(12, 15), router.actions);
        assertEquals(singletonList(true), router.fetches);
    }

    @Test
    public void withAScreenReaderTheDialogOpensAndItsButtonsAnswerClicks() {
        ShadowAccessibilityManager screenReader = shadowOf((AccessibilityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE));
        // The screen reader and touch exploration are turned on before the banner opens, so it is
        // built with both active.
        screenReader.setEnabled(true);
        screenReader.setTouchExplorationEnabled(true);
        openBanner();
        assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));
        assertTrue(view.findViewById(R.id.btn_reject).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(singletonList(12), router.actions);
    }

    @Test
    public void aSideKeyOnAButtonIsNoAction() {
        openBanner();
        // A left key-down on a button is not consumed and reaches no listener.
        assertFalse(key(R.id.btn_accept, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(router.actions.isEmpty());
    }

    @Test
    public void tvScreenReaderClickActions() {
        TvBannerFragment banner = openBanner();
        // Six clicks give one fetch and five actions. Manage preferences fetches, while accept,
        // reject, vendor list, close text and banner close give 11, 12, 15, 16 and 13 in click
        // order.
        int[] ids = {R.id.btn_manage_pref, R.id.btn_accept, R.id.btn_reject, R.id.btn_vendor_list,
                R.id.btn_close_text, R.id.banner_close};
        for (int id : ids) {
            assertTrue(view.findViewById(id).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        }
        assertEquals(singletonList(true), router.fetches);
        assertEquals(asList(11, 12, 15, 16, 13), router.actions);

        View plain = new View(view.getContext());
        List<Boolean> called = new ArrayList<>();
        // The helper attaches a click action to any view; a bare View reports the click handled
        // and runs the callback once.
        TvPreferenceCenterFragmentKt.setAccessibilityAction(plain, () -> called.add(true));
        assertTrue(plain.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(singletonList(true), called);

        // With no listener a click is still reported handled, while a long click is not handled
        // and returns false.
        banner.setNavigationListener(null);
        assertTrue(view.findViewById(R.id.btn_accept).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertFalse(view.findViewById(R.id.btn_accept).performAccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, null));
    }
}

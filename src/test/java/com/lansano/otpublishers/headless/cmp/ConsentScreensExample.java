/*
 * Under native graphics mode, drawing a view into a Bitmap gives real pixels. The pc_data.json
 * path is read first, then copied into the activity's files directory, and the fetch-required flag
 * is committed, so both are in place before either dialog loads its data. The mobile preference
 * center is shown, captured and dismissed before the television qualifier is added. The TV dialog
 * then opens on the same activity and fragment manager. show idles the main looper, prints the
 * window's texts through the recursive printTexts and writes the PNG.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.start.MainActivity;
import com.lansano.otpublishers.headless.Internal.Event.EventTracker;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentDialogFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The consent screens' example (README): starts MainActivity, puts the named pc_data.json where the
 * data download reads it, opens the mobile preference center and, in television mode, the TV consent
 * dialog on the activity, and prints each screen's texts and saves a PNG of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsentScreensExample {

    @Test
    public void openConsentScreens() throws IOException {
        // The system property wins and the environment variable is only its default; the assertion
        // ends the run with its usage message when neither is set.
        String named = System.getProperty("cmp.pc.data", System.getenv("CMP_PC_DATA"));
        assertNotNull("Name a pc_data.json: -Dcmp.pc.data=<file> or CMP_PC_DATA=<file>", named);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File held = new File(activity.getFilesDir(), "ot_cmp/pc_data.json");
        held.getParentFile().mkdirs();
        // mkdirs above covers a fresh files directory, and REPLACE_EXISTING lets a file left by an
        // earlier run be overwritten instead of making the copy throw.
        Files.copy(new File(named).toPath(), held.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // commit writes synchronously, so the flag is stored before the preference center reads it
        // and turns to the copied file.
        CmpConfig.resolveStore(activity).edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).commit();

        PreferenceCenterFragment mobile = new PreferenceCenterFragment();
        mobile.setOtPublishersHeadlessSDK(new OTPublishersHeadlessSDK(activity));
        mobile.show(activity.getSupportFragmentManager(), "OT_PC");
        show(mobile, "consent-mobile");
        mobile.dismiss();

        // The leading plus adds the qualifier to the current ones, and only resources resolved
        // after this call see it, so the TV fragment is created afterwards.
        RuntimeEnvironment.setQualifiers("+television");
        TvConsentDialogFragment tv = new TvConsentDialogFragment();
        tv.setEventListener(new EventTracker());
        tv.show(activity.getSupportFragmentManager(), "OT_TV");
        show(tv, "consent-tv");
    }

    private static void show(DialogFragment screen, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View window = screen.requireDialog().getWindow().getDecorView();
        System.out.println(name + ":");
        printTexts(window);
        // The size comes from the laid-out decor view; createBitmap throws if either side is zero,
        // so the idle above must already have run the layout.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree of an INVISIBLE or GONE view, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Checks two camera-extension helpers: CaptureOutputSurface hands back the surface it wraps, and
 * SessionDurationGuard makes a disable wait until 100 ms of system-clock time have passed since
 * the recorded enable.
 */
package camera.capture.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CameraExtensionGuardsTest {
    @Test
    public void outputSurfaceWritesStraightToTheGivenSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        CaptureOutputSurface output = new CaptureOutputSurface(surface, new Size(640, 480), false);
        assertSame(surface, output.getSurface());
        // With false as the third constructor argument, the timestamp field still reads -1 after
        // setTimestamp(5).
        output.setTimestamp(5);
        assertEquals(-1, output.timestamp);
        output.close();
    }

    @Test
    public void disableWaitsUntilHundredMillisecondsAfterEnable() throws Exception {
        SessionDurationGuard guard = new SessionDurationGuard(true);
        guard.recordEnableTime();
        Thread disable = new Thread(guard::checkBeforeDisable);
        disable.start();
        // Robolectric's clock stands still while real time passes, so after 300 ms the disabling
        // thread is still waiting.
        disable.join(300);
        assertTrue(disable.isAlive());
        // Moving the clock 100 ms reaches the threshold, so the thread should end within the 5 s
        // join.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        disable.join(5000);
        assertFalse(disable.isAlive());
    }
}

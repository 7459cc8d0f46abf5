/*
 * Checks that the wall-clock provider is one shared instance reading the current wall time, and
 * that the monotonic clock follows Robolectric's shadow elapsed time.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClockProvidersTest {
    @Test
    public void wallClockReadsTheTimeAndMonotonicClockFollowsElapsedRealtime() {
        assertSame(WallClockProvider.getInstance(), WallClockProvider.getInstance());
        long before = System.currentTimeMillis();
        long wall = WallClockProvider.getInstance().get().getTime();
        assertTrue(wall >= before && wall <= System.currentTimeMillis());

        // Robolectric's clock only moves when told, so advancing it 50 ms must add exactly 50 to
        // what the other monotonic accessor reads.
        long start = MonotonicClockProvider.provideMonotonicClock().getTime();
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        assertEquals(start + 50, MonotonicClockProvider.getInstance().get().getTime());
    }
}

package app.random.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, not plain JUnit: a failed android.os.Build load off Android would break later Robolectric tests.
@RunWith(RobolectricTestRunner.class)
public class SdkAwareRandomProviderTest {
    @Test
    public void picksThreadLocalRandomFromSdk34() {
        // Passes only while Robolectric runs at SDK 34 or above, as the test name requires.
        assertEquals("kotlin.random.jdk8.PlatformThreadLocalRandom",
                new SdkAwareRandomProvider().defaultPlatformRandom().getClass().getName());
    }
}

/*
 * Checks that DefaultMotionResolver reports standard motion by default and for a null context, and
 * reduced motion once the global animator duration scale is set to 0.
 */
package motion;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultMotionResolverTest {
    @Test
    public void zeroAnimatorScaleMeansReducedMotion() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultMotionResolver resolver = new DefaultMotionResolver();
        assertEquals(MotionPreference.STANDARD_MOTION, resolver.getMotionPreference(context));
        assertEquals(MotionPreference.STANDARD_MOTION, resolver.getMotionPreference(null));
        // Robolectric gives each test a fresh settings store, so this write does not carry over
        // into other tests.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertEquals(MotionPreference.REDUCED_MOTION, resolver.getMotionPreference(context));
    }
}

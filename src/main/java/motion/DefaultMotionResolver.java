/*
 * Reports reduced motion only for a non-null context whose animation scale is zero; any other
 * case, including a null context, gives standard motion.
 */
package motion;

import android.content.Context;

import com.airbnb.lottie.utils.Utils;

public class DefaultMotionResolver implements MotionResolver {

  @Override
  public MotionPreference getMotionPreference(Context context) {
    if (context != null && Utils.getAnimationScale(context) == 0) {
      return MotionPreference.REDUCED_MOTION;
    }

    return MotionPreference.STANDARD_MOTION;
  }
}

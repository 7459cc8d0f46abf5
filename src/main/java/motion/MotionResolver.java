/*
 * Strategy that decides which motion level applies to a given context.
 */
package motion;

import android.content.Context;

public interface MotionResolver {
  MotionPreference getMotionPreference(Context confirm);
}

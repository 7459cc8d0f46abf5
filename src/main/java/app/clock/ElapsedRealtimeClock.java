/*
 * Clock2 giving milliseconds since boot, deep sleep included, from SystemClock.elapsedRealtime.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements  Clock2 {

    @Override // app.clock.Clock2
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}

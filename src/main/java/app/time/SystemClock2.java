/*
 * Clock that reads the system's current instant and reports it in the UTC zone.
 */
package app.time;

import java.time.Clock;

public abstract class SystemClock2 {
    public static Clock systemUtc() {
        return Clock.systemUTC();
    }
}

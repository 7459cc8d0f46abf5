package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetSecondsFactory {
    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        // Must lie within ±64800 seconds; otherwise throws DateTimeException.
        return ZoneOffset.ofTotalSeconds(totalSeconds);
    }
}

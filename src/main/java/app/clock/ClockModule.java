package app.clock;

/**
 * Makes the two clocks that WallClockProvider and MonotonicClockProvider hand out.
 */
public abstract class ClockModule {
    /**
     * Each call makes a new clock; keep it if one shared instance is needed.
     */
    public static Clock2 wallClock() {
        return new WallClock();
    }

    public static Clock2 monotonicClock() {
        return new ElapsedRealtimeClock();
    }
}

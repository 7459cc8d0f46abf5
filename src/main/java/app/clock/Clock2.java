package app.clock;

/**
 * A source of the current time in milliseconds; WallClock and ElapsedRealtimeClock differ in what
 * the count starts from.
 */
public interface Clock2 {
    /**
     * Readings of the two clocks count from different starts; compare only values from one clock.
     */
    long getTime();
}

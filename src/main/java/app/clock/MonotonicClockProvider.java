package app.clock;

import app.inject.ProvisionChecks;
import app.inject.ValueFactory;

/**
 * Value factory for the monotonic clock, shared as one lazily created instance.
 */
public final class MonotonicClockProvider implements ValueFactory {

    @Override
    public Clock2 get() {
        return provideMonotonicClock();
    }

    public static Clock2 provideMonotonicClock() {
        // Fails fast if the module returns null instead of handing a null clock to callers.
        return (Clock2) ProvisionChecks.checkNotNull(ClockModule.monotonicClock());
    }

    public static MonotonicClockProvider getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is loaded on first getInstance call, which gives thread-safe lazy creation
     * without locking.
     */
    private static abstract class InstanceHolder {
        private static final MonotonicClockProvider instance = new MonotonicClockProvider();
    }

}

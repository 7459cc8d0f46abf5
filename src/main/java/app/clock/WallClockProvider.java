/*
 * Dagger factory returning ClockModule.wallClock(), where a null result is turned into a
 * NullPointerException.
 */
package app.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallClockProvider implements Factory {

    @Override
     public Clock2 get() {
         return provideWallClock();
   }

   public static Clock2 provideWallClock() {
       return (Clock2) Preconditions.checkNotNull(ClockModule.wallClock());
  }

    public static WallClockProvider getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder builds the shared instance lazily on the first getInstance call, and class
     * initialization locking prevents duplicates.
     */
    private static abstract class InstanceHolder {
        private static final WallClockProvider instance = new WallClockProvider();
    }

}

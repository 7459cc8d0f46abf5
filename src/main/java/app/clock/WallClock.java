/*
 * Clock2 giving epoch milliseconds from System.currentTimeMillis, which moves when the system time
 * is changed.
 */
package app.clock;

public class WallClock implements Clock2 {

    @Override // app.clock.Clock2
    public long getTime() {
        return System.currentTimeMillis();
    }
    
}

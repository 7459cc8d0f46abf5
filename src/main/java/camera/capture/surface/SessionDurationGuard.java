/*
 * Keeps at least 100 ms between enabling and disabling a session on devices with the
 * CrashWhenOnDisableTooSoon quirk. recordEnableTime stores the enable moment, and
 * checkBeforeDisable sleeps until 100 ms have passed since then. When the quirk is absent, both do
 * nothing. recordEnableTime should be called first; otherwise the zero start time makes the check
 * return at once.
 */
package camera.capture.surface;

import logging.Logger2;

import android.os.SystemClock;

import androidx.camera.extensions.internal.compat.quirk.CrashWhenOnDisableTooSoon;

public class SessionDurationGuard {
    private final boolean enabled;
    private long lastEnableTime;

    public SessionDurationGuard() {
        this(androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.get(CrashWhenOnDisableTooSoon.class) != null);
    }

    private void waitMinimumDuration() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        while (true) {
            // Example: enabled at 1000 and checked at 1030 gives elapsed 30, so it sleeps 70 ms,
            // re-reads the clock and checks again.
            long elapsed = elapsedRealtime - this.lastEnableTime;
            if (elapsed >= 100) {
                return;
            }
            long remaining = 100 - elapsed;
            try {
                Logger2.debug("OnEnableDisableSessionDurationCheck", "onDisableSession too soon, wait " + remaining + " ms");
                Thread.sleep(remaining);
            } catch (InterruptedException e) {
                Logger2.warn("OnEnableDisableSessionDurationCheck", "sleep interrupted");
                return;
            }
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
    }

    public void checkBeforeDisable() {
        if (this.enabled) {
            waitMinimumDuration();
        }
    }

    public void recordEnableTime() {
        if (this.enabled) {
            this.lastEnableTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Lets the quirk lookup be bypassed by passing enabled directly; lastEnableTime starts at 0.
     */
    SessionDurationGuard(boolean enabled) {
        this.lastEnableTime = 0L;
        this.enabled = enabled;
    }
}

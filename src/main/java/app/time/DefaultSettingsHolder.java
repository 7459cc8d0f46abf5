package app.time;

import kotlinx.datetime.Instant;

/**
 * Single shared instance; the private constructor blocks creating any other.
 */
public final class DefaultSettingsHolder {
    public static final DefaultSettingsHolder instance = new DefaultSettingsHolder();

    private DefaultSettingsHolder() {
    }

    public Instant getDefaults() {
        // Each call reads the current instant through Instant.Companion.now.
        return Instant.Companion.now();
    }
}

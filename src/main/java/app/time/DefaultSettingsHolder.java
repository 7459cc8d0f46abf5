package app.time;

/**
 * Single shared instance; the private constructor blocks creating any other.
 */
public final class DefaultSettingsHolder {
    public static final DefaultSettingsHolder instance = new DefaultSettingsHolder();

    private DefaultSettingsHolder() {
    }

    public DialogKeyListener getDefaults() {
        // Each call builds new defaults through DialogKeyListener.Companion.createDefault.
        return DialogKeyListener.Companion.createDefault();
    }
}

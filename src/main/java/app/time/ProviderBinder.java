package app.time;

public abstract class ProviderBinder {
    /**
     * Builds a TvActionListener through ActionListenerFactory.create from the given settings and
     * provider.
     */
    public static final TvActionListener bind(DialogKeyListener settings, ActionProvider provider) {
        TvActionListener binding = ActionListenerFactory.create(settings, provider);
        return binding;
    }
}

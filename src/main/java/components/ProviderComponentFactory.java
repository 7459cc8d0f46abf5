/*
 * Component factory that gives ProviderHolder a Provider for LazyComponent instead of a resolved
 * instance, so the holder can obtain LazyComponent later through the provider.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.LazyComponent;
import core.ProviderHolder;

public final class ProviderComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ProviderHolder(componentContainer.getProvider(LazyComponent.class));
    }
}

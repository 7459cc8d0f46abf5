/*
 * Component factory that builds a DependentComponent around the StaticComponent instance it
 * resolves from the container when create is called.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.DependentComponent;
import core.StaticComponent;

public final class ProvidedComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DependentComponent(componentContainer.get(StaticComponent.class));
    }
}

/*
 * Component factory that ignores the container and returns whatever StaticComponent.create yields,
 * the type that ProvidedComponentFactory asks the container for.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.StaticComponent;

public final class StaticComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return StaticComponent.create();
    }
}

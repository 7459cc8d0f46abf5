/*
 * Component factory that ignores the container and returns a new LazyComponent on each create
 * call, because it needs no dependencies.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.LazyComponent;

public final class NoArgComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LazyComponent();
    }
}

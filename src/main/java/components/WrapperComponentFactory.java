/*
 * Component factory that builds a ContextBoundComponent from the ComponentContext resolved from
 * the container, the same dependency EntryComponentFactory hands to EntryService.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import context.ContextBoundComponent;
import core.ComponentContext;

public final class WrapperComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ContextBoundComponent(componentContainer.get(ComponentContext.class));
    }
}

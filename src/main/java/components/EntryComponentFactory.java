/*
 * Component factory the container calls to build an EntryService, resolving the ComponentContext
 * dependency from that same container and passing it to the constructor.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.ComponentContext;
import entries.EntryService;

public final class EntryComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new EntryService(componentContainer.get(ComponentContext.class));
    }
}

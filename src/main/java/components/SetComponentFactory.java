/*
 * Component factory that gathers every ComponentRegistry.Registration contributed to the container
 * as a set element, such as the one SetEntryComponentFactory creates, and builds one
 * ComponentRegistry from that set.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import componentregistry.ComponentRegistry;

import java.util.Set;

public final class SetComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(ComponentRegistry.Registration.class);
        return new ComponentRegistry(set);
    }
}

/*
 * Component factory that produces one ComponentRegistry.Registration pairing the RegistryEntry
 * class with a provider of EntryService; this is the element type SetComponentFactory collects
 * through setOf, and the provider leaves EntryService unresolved here.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import componentregistry.ComponentRegistry;
import componentregistry.RegistryEntry;
import entries.EntryService;

public final class SetEntryComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ComponentRegistry.Registration(RegistryEntry.class, componentContainer.getProvider(EntryService.class));
    }
}

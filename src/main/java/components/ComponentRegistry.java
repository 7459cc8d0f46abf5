/*
 * Builds one Firebase ComponentRuntime on the first getInstance() and answers get() from it. The
 * registry registers itself as ComponentContext, so components that require a ComponentContext are
 * handed this object. EntryService providers are gathered into a set of Registrations, which in
 * turn feeds componentregistry.ComponentRegistry.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import context.ContextBoundComponent;
import core.ComponentContext;
import core.DependentComponent;
import core.LazyComponent;
import core.ProviderHolder;
import core.StaticComponent;
import entries.EntryService;
import factory.BarcodeScannerFactory;

import java.util.Collections;

/**
 * The ML Kit context: one component runtime with the components the factories of this package
 * make, and the barcode scanner factory, set up on the first getInstance().
 */
public class ComponentRegistry extends ComponentContext {
  /**
   * Assigned once, inside the synchronized getInstance().
   */
  private static ComponentRegistry instance;

  private final ComponentRuntime runtime;

  private ComponentRegistry() {
    // With an empty registrar list, only the components listed here exist. Runnable::run runs each
    // task the runtime submits on the calling thread. A required dependency injects a built
    // instance, while requiredProvider hands over a Provider, so LazyComponent and EntryService
    // are built only when asked for.
    runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.of(this, ComponentRegistry.class, ComponentContext.class),
        Component.builder(EntryService.class).add(Dependency.required(ComponentContext.class))
            .factory(new EntryComponentFactory()).build(),
        Component.builder(LazyComponent.class).factory(new NoArgComponentFactory()).build(),
        Component.builder(StaticComponent.class).factory(new StaticComponentFactory()).build(),
        Component.builder(DependentComponent.class).add(Dependency.required(StaticComponent.class))
            .factory(new ProvidedComponentFactory()).build(),
        Component.builder(ProviderHolder.class).add(Dependency.requiredProvider(LazyComponent.class))
            .factory(new ProviderComponentFactory()).build(),
        Component.builder(ContextBoundComponent.class).add(Dependency.required(ComponentContext.class))
            .factory(new WrapperComponentFactory()).build(),
        Component.builder(componentregistry.ComponentRegistry.class)
            .add(Dependency.setOf(componentregistry.ComponentRegistry.Registration.class))
            .factory(new SetComponentFactory()).build(),
        Component.intoSetBuilder(componentregistry.ComponentRegistry.Registration.class)
            .add(Dependency.requiredProvider(EntryService.class))
            .factory(new SetEntryComponentFactory()).build(),
        Component.builder(BarcodeScannerFactory.class).factory(container -> new BarcodeScannerFactory()).build());
  }

  public static synchronized ComponentRegistry getInstance() {
    // Because the method is synchronized, two first callers share one runtime instead of each
    // building one.
    if (instance == null) {
      instance = new ComponentRegistry();
    }
    return instance;
  }

  @Override
  public <T> T get(Class<T> type) {
    return runtime.get(type);
  }
}

/*
 * Checks how a component registry wires its parts by reading private fields through reflection.
 * The registry singleton returns shared instances by class. The test confirms that the providers,
 * entry service, cleaner, pool and context fields point at those same instances.
 */
package components;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.inject.Provider;

import componentregistry.RegistryEntry;
import context.ContextBoundComponent;
import core.DependentComponent;
import core.LazyComponent;
import core.ProviderHolder;
import core.StaticComponent;
import entries.EntryService;
import factory.BarcodeScannerFactory;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

public class MlKitComponentsTest {
  /**
   * Searches only the fields declared on the object's own runtime class, not inherited ones, then
   * makes the match accessible and reads it. A name that is not found throws NoSuchFieldException.
   */
  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    for (Field field : owner.getClass().getDeclaredFields()) {
      if (field.getName().equals(name)) {
        field.setAccessible(true);
        return field.get(owner);
      }
    }
    throw new NoSuchFieldException(name);
  }

  @Test
  public void mlKitComponents() throws ReflectiveOperationException {
    ComponentRegistry context = ComponentRegistry.getInstance();
    // The providers map belongs to the object registered under
    // componentregistry.ComponentRegistry, a different class from the registry type used on the
    // line above.
    Map<?, ?> providers = (Map<?, ?>) field(context.get(componentregistry.ComponentRegistry.class), "providers");
    EntryService entry = (EntryService) ((Provider<?>) providers.get(RegistryEntry.class)).get();
    assertSame(context, field(entry, "context"));
    // assertSame shows that get returns the one shared StaticComponent instance, the same object
    // held as cleaner.
    assertSame(context.get(StaticComponent.class), field(context.get(DependentComponent.class), "cleaner"));
    Provider<?> pool = (Provider<?>) field(context.get(ProviderHolder.class), "pool");
    assertSame(context.get(LazyComponent.class), pool.get());
    assertSame(context, field(context.get(ContextBoundComponent.class), "context"));
    assertTrue(context.get(BarcodeScannerFactory.class) instanceof BarcodeScannerFactory);
  }
}

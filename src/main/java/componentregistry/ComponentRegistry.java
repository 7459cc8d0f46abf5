/*
 * Indexes a set of registrations into a map from each Class to its Provider, filled once when the
 * registry is built.
 */
package componentregistry;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComponentRegistry {
  private final Map<Class<?>, Provider<?>> providers = new HashMap();

  public ComponentRegistry(Set<Registration> set) {
    for (Registration component : set) {
      // Put overwrites, so when two registrations name the same type the one the set yields last
      // wins, and the set's iteration order decides which that is.
      providers.put(component.getType(), component.getProvider());
    }
  }

  public static class Registration {
    private final Class<?> type;

    private final Provider<?> provider;

    public Registration(Class<?> type, Provider<?> provider) {
      this.type = type;
      this.provider = provider;
    }

    final Provider<?> getProvider() {
      return provider;
    }

    final Class<?> getType() {
      return type;
    }
  }
}

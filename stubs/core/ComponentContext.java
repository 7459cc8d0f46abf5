// Stands in for ML Kit's common context (ML Kit is not served): the container ML Kit's parts get their
// components from. components.ComponentRegistry is the program's one instance of it.
package core;

public abstract class ComponentContext {
  public abstract <T> T get(Class<T> type);
}

// Stands in for ML Kit's model-file helper, which keeps the ML Kit context it reads files through.
package context;

import core.ComponentContext;

public class ContextBoundComponent {
  private final ComponentContext context;

  public ContextBoundComponent(ComponentContext context) {
    this.context = context;
  }
}

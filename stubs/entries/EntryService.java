// Stands in for ML Kit's custom-model manager, which keeps the ML Kit context it works in.
package entries;

import core.ComponentContext;

public class EntryService {
  private final ComponentContext context;

  public EntryService(ComponentContext context) {
    this.context = context;
  }
}

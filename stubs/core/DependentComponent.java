// Stands in for ML Kit's close guard, which keeps the cleaner it registers with.
package core;

public class DependentComponent {
  private final StaticComponent cleaner;

  public DependentComponent(StaticComponent cleaner) {
    this.cleaner = cleaner;
  }
}

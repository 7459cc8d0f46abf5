// Stands in for ML Kit's cleaner of closed parts, made through its own factory method.
package core;

public class StaticComponent {
  public static StaticComponent create() {
    return new StaticComponent();
  }
}

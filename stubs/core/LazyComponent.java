// Stands in for ML Kit's shared thread-pool holder, made when first asked for.
package core;

public class LazyComponent {
}

package app.functional;

/**
 * Returns a value computed from two object parameters.
 */
public interface BinaryFunction {
    Object apply(Object aRecord, Object anotherRecord);
}

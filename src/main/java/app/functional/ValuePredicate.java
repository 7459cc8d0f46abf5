/*
 * Checks one object and answers true or false about it.
 */
package app.functional;

public interface ValuePredicate {
    boolean test(Object record);
}

/*
 * A package-private class with only a public no-argument constructor and no state.
 */
package io.valtevan;

class UtilsBase {
    public UtilsBase() {
    }
}

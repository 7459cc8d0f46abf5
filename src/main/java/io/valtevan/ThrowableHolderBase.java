/*
 * An abstract subclass of UtilsParent that adds no members of its own.
 */
package io.valtevan;

public abstract class ThrowableHolderBase extends UtilsParent {
}

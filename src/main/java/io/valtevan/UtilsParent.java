package io.valtevan;

/**
 * Next link of the facade chain between UtilsBase and ThrowableHolderBase; declares no members.
 */
public abstract class UtilsParent extends UtilsBase {
}

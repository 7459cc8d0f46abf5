package com.moengage.condition.evaluator.internal.model.datatype;

/**
 * Value wrapper of one attribute or filter value. Java, so that Kotlin callers read {@code x.value}
 * through {@link #getValue()}.
 */
public interface DataType<T> {

    T getValue();

    /**
     * Matches against a value of the same type; each implementation defines equality.
     */
    boolean isEqual(T expected);
}

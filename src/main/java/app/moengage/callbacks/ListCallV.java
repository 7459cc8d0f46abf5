/*
 * Keeps the untyped List given at construction and, on each invoke, returns CoreRepository.m
 * applied to that same List reference.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.repository.CoreRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListCallV implements Function0<Object> {
    public final List list;

    public ListCallV(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return CoreRepository.m(list);
    }
}

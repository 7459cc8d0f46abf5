/*
 * Zero-argument Kotlin function that captures a LocalRepositoryImpl and a long value; invoke
 * passes both to LocalRepositoryImpl.o and returns its result, with the long fixed at construction
 * rather than read at call time.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class LocalRepositoryTimeSupplier implements Function0 {

    public final LocalRepositoryImpl subject;

    public final long time;

    public LocalRepositoryTimeSupplier(LocalRepositoryImpl localRepositoryImpl, long j) {
        this.subject = localRepositoryImpl;
        this.time = j;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.o(this.subject, this.time);
    }
}

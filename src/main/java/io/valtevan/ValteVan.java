/*
 * Closes a Closeable once a block has finished. With no pending cause, any close error propagates;
 * with a cause, a close error is attached to it as suppressed, so the original failure stays
 * primary. A null closeable is ignored.
 */
package io.valtevan;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class ValteVan {
    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks how ValteVan.closeSafely handles a close failure. With a pending cause, the failure is
 * attached to the cause as a suppressed exception. Without a cause, it is thrown unchanged.
 */
package io.valtevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.Closeable;
import java.io.IOException;
import org.junit.Test;

public class ValteVanTest {
    private final IOException closeFailure = new IOException("close");
    /**
     * Every close throws the same IOException instance, so the identity checks below can match it.
     */
    private final Closeable failing = () -> {
        throw closeFailure;
    };

    @Test
    public void closeFailureIsSuppressedUnderAPendingCause() {
        RuntimeException cause = new RuntimeException("pending");
        // A null Closeable adds nothing, so exactly one suppressed entry appears.
        ValteVan.closeSafely(null, cause);
        ValteVan.closeSafely(failing, cause);
        assertArrayEquals(new Throwable[] {closeFailure}, cause.getSuppressed());
    }

    @Test
    public void closeFailureIsRethrownUnchangedWithoutACause() {
        assertSame(closeFailure, assertThrows(IOException.class, () -> ValteVan.closeSafely(failing, null)));
    }
}

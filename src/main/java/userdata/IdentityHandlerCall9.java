/*
 * Deferred call that keeps one identity handler fixed at construction and, on every invoke, passes
 * it to UserIdentityHandler.e and returns the result.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

public final class IdentityHandlerCall9 implements Function0 {
    public final UserIdentityHandler handler;

    public IdentityHandlerCall9(final UserIdentityHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return UserIdentityHandler.e(this.handler);
    }
}

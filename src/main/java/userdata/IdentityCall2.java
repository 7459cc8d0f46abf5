/*
 * Stateless deferred call: each invoke returns the result of UserIdentityHandler.l, called without
 * arguments.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

public final class IdentityCall2 implements Function0 {

    @Override
    public final Object invoke() {
        return UserIdentityHandler.l();
    }
}

/*
 * Captures a DeleteUserResponse and defers the static CoreRepository.s call on it until invoke,
 * returning that call's result as the Function0 value.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.model.network.DeleteUserResponse;
import com.moengage.core.internal.repository.CoreRepository;

import kotlin.jvm.functions.Function0;

public final class DeleteUserResponseCall implements Function0<Object> {
    public final DeleteUserResponse response;

    public DeleteUserResponseCall(DeleteUserResponse response) {
        this.response = response;
    }

    @Override
    public final Object invoke() {
        return CoreRepository.s(response);
    }
}

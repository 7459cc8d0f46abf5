/*
 * Captures a ReportPayload at construction and defers the static CoreRepository.v call on it until
 * invoke, returning that call's result as the Function0 value.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.model.data.ReportPayload;
import com.moengage.core.internal.repository.CoreRepository;

import kotlin.jvm.functions.Function0;

public final class ReportPayloadCall implements Function0<Object> {
    public final ReportPayload payload;

    public ReportPayloadCall(ReportPayload reportPayload) {
        payload = reportPayload;
    }

    @Override
    public final Object invoke() {
        return CoreRepository.v(payload);
    }
}

/*
 * Forwards each exception reported on a queue thread, unchanged, to
 * WorkletsMessageQueueThreadBase.a.
 */
package com.swmansion.worklets;

import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;

public final class WorkletsExceptionHandler implements QueueThreadExceptionHandler {

    @Override
    public final void handleException(Exception exc) {
        WorkletsMessageQueueThreadBase.a(exc);
    }
}

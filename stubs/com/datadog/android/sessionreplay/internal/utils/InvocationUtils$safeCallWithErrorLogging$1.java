// Stand-in for the message lambda of Datadog session replay's InvocationUtils.safeCallWithErrorLogging (session
// replay is not served): it gives the failure message it was made with.
package com.datadog.android.sessionreplay.internal.utils;

import kotlin.jvm.functions.Function0;

public final class InvocationUtils$safeCallWithErrorLogging$1 implements Function0<String> {
    private final String message;

    public InvocationUtils$safeCallWithErrorLogging$1(String message) {
        this.message = message;
    }

    @Override
    public String invoke() {
        return message;
    }
}

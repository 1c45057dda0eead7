/*
 * Exposes the Kotlin-side default providers as static fields read once at class load: a
 * no-argument message-id provider and a one-argument trace-id provider.
 */
package com.squareup.cdp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CdpConstants {
    public static final Function0 DEFAULT_MESSAGE_ID_PROVIDER = CdpConstantsKt.getDEFAULT_MESSAGE_ID_PROVIDER();
    public static final Function1 DEFAULT_TRACE_ID_PROVIDER = CdpConstantsKt.getDEFAULT_TRACE_ID_PROVIDER();
}

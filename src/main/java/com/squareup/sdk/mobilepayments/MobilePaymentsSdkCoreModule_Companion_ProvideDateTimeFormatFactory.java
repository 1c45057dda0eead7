/*
 * Dependency-free Dagger factory for DateTimeFormat. It defers to the core module companion
 * through a static method that rejects null, and it shares one stateless instance through a lazily
 * loaded holder class.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory implements Factory<DateTimeFormat> {
    @Override
    public DateTimeFormat get() {
        return provideDateTimeFormat();
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory create() {
        // Always the same shared instance.
        return InstanceHolder.INSTANCE;
    }

    public static DateTimeFormat provideDateTimeFormat() {
        // A null from the companion causes a NullPointerException at provision time.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideDateTimeFormat());
    }

    public static final class InstanceHolder {
        static final MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory();

        private InstanceHolder() {}
    }
}

/*
 * Dependency-free Dagger factory for the reader-SDK-app flag. It asks the core module companion on
 * each call and boxes the primitive result into a Boolean for get().
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;

public final class MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isReaderSdkApp();
    }

    /**
     * Every caller gets the same shared instance, because the factory has no fields.
     */
    public static MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isReaderSdkApp() {
        // Returns a primitive boolean, which cannot be null, so no null check is needed.
        return MobilePaymentsSdkCoreModule.Companion.isReaderSdkApp();
    }

    /**
     * The JVM initializes this holder class only on first access, so the shared instance is
     * created lazily and exactly once.
     */
    public static final class InstanceHolder {
        static final MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory();

        private InstanceHolder() {}
    }
}

/*
 * Dagger factory that exposes a CrossDataSource as a ScopeListener. The CrossDataSource is the
 * same type the foreground activity listener factory produces. get() resolves it and passes it to
 * the core module companion's bindForegroundActivityListenerScoped, and the static method rejects
 * a null result. This lets the listener be used wherever scope listeners are collected.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.CrossDataSource;
import unnamed.ScopeListener;

public final class MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory implements Factory<ScopeListener> {
    /**
     * Typed as CrossDataSource, not as a listener type. The conversion to ScopeListener happens in
     * the companion method.
     */
    private final Provider<CrossDataSource> foregroundActivityListenerProvider;

    private MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory(
            Provider<CrossDataSource> foregroundActivityListenerProvider) {
        this.foregroundActivityListenerProvider = foregroundActivityListenerProvider;
    }

    @Override
    public ScopeListener get() {
        return bindForegroundActivityListenerScoped(foregroundActivityListenerProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory create(
            Provider<CrossDataSource> foregroundActivityListenerProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory(foregroundActivityListenerProvider);
    }

    public static ScopeListener bindForegroundActivityListenerScoped(
            CrossDataSource foregroundActivityListener) {
        // A null from the companion triggers a NullPointerException here instead of a null
        // listener being registered.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.bindForegroundActivityListenerScoped(foregroundActivityListener));
    }
}

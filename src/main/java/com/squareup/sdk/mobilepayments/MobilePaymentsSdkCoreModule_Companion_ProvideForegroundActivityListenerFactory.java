/*
 * Dagger factory that builds the CrossDataSource used as the foreground activity listener. It
 * comes from the Android Application and an ActivityScopeHolder. get() resolves both from their
 * providers on every call, application first, and passes them to the core module companion. The
 * static method rejects a null result. The produced type matches what the scoped binding factory
 * wraps as a ScopeListener.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.ActivityScopeHolder;
import unnamed.CrossDataSource;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory implements Factory<CrossDataSource> {
    /**
     * Android Application dependency, resolved before the activity scope holder because of
     * left-to-right argument evaluation in get().
     */
    private final Provider<Application> applicationProvider;

    /**
     * Activity scope holder dependency, resolved second on every get().
     */
    private final Provider<ActivityScopeHolder> activityScopeHolderProvider;

    private MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory(
            Provider<Application> applicationProvider,
            Provider<ActivityScopeHolder> activityScopeHolderProvider) {
        this.applicationProvider = applicationProvider;
        this.activityScopeHolderProvider = activityScopeHolderProvider;
    }

    @Override
    public CrossDataSource get() {
        return provideForegroundActivityListener(applicationProvider.get(), activityScopeHolderProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory create(
            Provider<Application> applicationProvider,
            Provider<ActivityScopeHolder> activityScopeHolderProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory(applicationProvider, activityScopeHolderProvider);
    }

    public static CrossDataSource provideForegroundActivityListener(Application application,
                                                                    ActivityScopeHolder activityScopeHolder) {
        // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
        // the listener is never injected as null.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideForegroundActivityListener(application, activityScopeHolder));
    }
}

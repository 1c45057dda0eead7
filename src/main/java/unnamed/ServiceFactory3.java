/*
 * A Dagger factory that reuses the same twelve providers for two products, chosen by the byte
 * passed last to the constructor. For 0 it resolves providers immediately, passes appProvider
 * itself unresolved, and creates a new PointerSupport inline. For other values it resolves only
 * longProvider and contextProvider, null-checks five providers, and passes the rest as providers
 * for the workflow factory to read later.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A value of 0 builds a CrashMetadataReporter, and any other value builds a SecureSessionWorkflowFactory.
 * The same provider fields supply different types in each branch, so the casts depend on value.
 */
public final class ServiceFactory3 implements Factory {
    public final byte value;
    /**
     * Yields a Long in branch 0 but an EcrFeatureChecker otherwise.
     */
    public final Provider longProvider;
    public final Provider resourcesProvider;
    public final Provider appProvider;
    public final Provider kbProvider;
    public final Provider applicationProvider;
    public final Provider publishableKeyProvider;
    public final Provider stringProvider;
    public final Provider gcProvider;
    public final Provider glProvider;
    public final Provider qsaProvider;
    /**
     * Yields a LifecycleCallbackScope in branch 0 and a CoroutineContext otherwise.
     */
    public final Provider contextProvider;
    public final Provider zqProvider;

    @Override
    public final Object get() {
        switch (value) {
            case 0:

                // A binding of the wrong type surfaces here as a ClassCastException, and a null
                // Long from longProvider fails on unboxing.
                CrashMetadataReporter crashMetadataReporter = new CrashMetadataReporter(
                        (Resources) resourcesProvider.get(),
                        appProvider,
                        (Device) kbProvider.get(),
                        (Application) applicationProvider.get(),
                        (String) publishableKeyProvider.get(),
                        (String) stringProvider.get(),
                        ((Long) longProvider.get()).longValue(),
                        (DeviceIdProvider) gcProvider.get(),
                        new PointerSupport(),
                        (CrashReportingCountryCodeProvider) glProvider.get(),
                        (LifecycleCallbackScope) contextProvider.get(),
                        MainThread2.instance,
                        (MobilePaymentsSdkAppIdentifiers) zqProvider.get(),
                        (AuthenticationSource) qsaProvider.get());

                return crashMetadataReporter;

            default:
                // Only these two are resolved now; the others go to the workflow factory as
                // provider objects.
                EcrFeatureChecker ecrFeatureChecker = (EcrFeatureChecker) longProvider.get();
                CoroutineContext context = (CoroutineContext) contextProvider.get();
                // The five providers the workflow factory reads first must be bound.
                for (Provider checked : new Provider[] {resourcesProvider, appProvider, kbProvider, applicationProvider, publishableKeyProvider}) {
                    // checkNotNull throws NullPointerException before the factory is built if any
                    // of these five provider references is null.
                    dagger.internal.Preconditions.checkNotNull(checked);
                }
                return new SecureSessionWorkflowFactory(
                        resourcesProvider,
                        appProvider,
                        kbProvider,
                        applicationProvider,
                        publishableKeyProvider,
                        stringProvider,
                        ecrFeatureChecker,
                        gcProvider,
                        glProvider,
                        context,
                        zqProvider,
                        qsaProvider);
        }
    }

    /**
     * Parameter order differs from field order: longProvider comes seventh and the selector byte
     * comes last, so callers must follow this order.
     */
    public ServiceFactory3(Provider resourcesProvider, Provider appProvider, Provider kbProvider, Provider applicationProvider, Provider publishableKeyProvider, Provider stringProvider, Provider longProvider, Provider gcProvider, Provider glProvider, Provider contextProvider, Provider zqProvider, Provider qsaProvider, byte b) {
        this.value = b;
        this.longProvider = longProvider;
        this.resourcesProvider = resourcesProvider;
        this.appProvider = appProvider;
        this.kbProvider = kbProvider;
        this.applicationProvider = applicationProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stringProvider = stringProvider;
        this.gcProvider = gcProvider;
        this.glProvider = glProvider;

        this.contextProvider = contextProvider;
        this.zqProvider = zqProvider;
        this.qsaProvider = qsaProvider;
    }
}

/*
 * Serves as one Dagger factory class for eight different objects, picking what get builds by a
 * byte case index fixed at construction. The first two constructors take the index as an argument
 * and differ only in where the Factory parameter sits; the other two fix the index at 5 and 6.
 * Each get call resolves its providers in the order written and constructs a new object, with no
 * caching in this class. Each case casts the stored providers and factory to the types it needs,
 * so wiring a case with other types fails with ClassCastException when get runs.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.squareup.cardreader.ble.lock.RealBleLock;
import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader;
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import com.squareup.userjourney.metadata.RealUserJourneyMetadataPlugin;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory3 implements Factory {
    /**
     * Values 0 to 6 select a case in get; any other value, including a negative one, falls through
     * to the default branch.
     */
    public final byte caseIndex;
    public final Provider firstProvider;
    /**
     * Shared slot whose concrete factory type differs per case and is cast before use.
     */
    public final Factory factory;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ProviderFactory3(Provider provider, Provider provider2, Provider provider3, Provider provider4, Factory factory, byte i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.factory = factory;
    }

    public ProviderFactory3(Provider provider, Provider provider2, Provider provider3, Factory factory, Provider provider4, byte i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.factory = factory;
        this.fourthProvider = provider4;
    }

    /**
     * The analytics factory is stored in the fourth provider slot, which case 5 casts back;
     * assigning it to a Provider field means it must be a Provider.
     */
    public ProviderFactory3(Provider provider, StoreAndForwardAnalyticsFactory analyticsFactory, Provider provider2, OfflineModeUnsupported_Factory offlineModeUnsupported_Factory, Provider provider3) {
        this.caseIndex = (byte) 5;
        this.firstProvider = provider;
        this.fourthProvider = analyticsFactory;
        this.secondProvider = provider2;
        this.factory = offlineModeUnsupported_Factory;
        this.thirdProvider = provider3;
    }

    /**
     * Here the Factory slot holds the version-name factory, which case 6 reads directly as a
     * String.
     */
    public ProviderFactory3(Provider provider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory mobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory, Provider provider2, Provider provider3, Provider provider4) {
        this.caseIndex = (byte) 6;
        this.firstProvider = provider;
        this.factory = mobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // A new ImageConverter is created on every call rather than taken from a provider.
                return new BrandAudioPlayerState((Application) this.firstProvider.get(), (SerialAudioThreadExecutor) this.secondProvider.get(), (ActivityScopeHolder) this.thirdProvider.get(), (VariantWrapper) ((SwitchingFactory3) this.factory).get(), new ImageConverter((byte) 22), (MetronLogger) this.fourthProvider.get());
            case 1:
                return new RealFeatureFlagsClient((Set) this.firstProvider.get(), (RealFeatureFlagsOrchestrator) this.secondProvider.get(), new ActionConsumer((byte) 19), (FlagEventLogger) this.thirdProvider.get(), (SharedPrefsBackedPreBootstrapFlagValueProvider) this.fourthProvider.get(), (Set) ((AppServiceFactory) this.factory).get(), FeatureFlagLogger.NO_OP);
            case 2: {
                Application application = (Application) this.firstProvider.get();
                CompositeStub compositeStub = new CompositeStub((byte) 26);
                MainThreadExecutor mainThread = (MainThreadExecutor) this.thirdProvider.get();
                RealBleLock bleLock = (RealBleLock) ((AnalyticsFactory) this.factory).get();
                CoroutineContext context = (CoroutineContext) this.fourthProvider.get();
                CoroutineContext ioContext = AppCoroutineContexts.io;
                // Static values read from holders are null-checked, throwing NullPointerException
                // with this message if unset.
                Preconditions.checkNotNull(ioContext, "Cannot return null from a non-@Nullable @Provides method");
                Provider secondProvider = this.secondProvider;
                // getClass acts as a null check; the provider itself is handed to
                // CardReaderComponents unresolved, so get here never calls it.
                secondProvider.getClass();
                return new CardReaderComponents(secondProvider, application, mainThread, ioContext, context, compositeStub, bleLock);
            }
            case 3: {
                NfcSupport attestationContext = (NfcSupport) this.firstProvider.get();
                ClientHolder clientHolder = (ClientHolder) this.secondProvider.get();
                AppContext appContext = (AppContext) this.thirdProvider.get();
                ByteTagHolder tagHolder = new ByteTagHolder((byte) 18);
                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                // The component builds this factory as SingleProviderFactory kind 9, whose value is the
                // checker's config: the flag-backed timeouts it waits its report for.
                FeatureFlagTimeouts timeouts = (FeatureFlagTimeouts) ((SingleProviderFactory) this.factory).get();
                MetronLogger logger = (MetronLogger) this.fourthProvider.get();
                return new RealKeyProvisionCompatibilityChecker(attestationContext, clientHolder, appContext, tagHolder, gson, timeouts, logger);
            }
            case 4:
                // The first three dependencies are wrapped in DoubleCheck.lazy, so each is
                // resolved on first use and then kept for that Lazy; the set and the factory value
                // are read now.
                return new RealLatestFeatureFlagsLoader(DoubleCheck.lazy(this.firstProvider), DoubleCheck.lazy(this.secondProvider), DoubleCheck.lazy(this.thirdProvider), (Set) this.fourthProvider.get(), ((FlagsApiFactory) this.factory).get());
            case 5: {
                StoreAndForwardKeyProvider keyProvider = (StoreAndForwardKeyProvider) this.firstProvider.get();
                // The analytics factory comes from fourthProvider because the case 5 constructor
                // stores it there.
                StoreAndForwardAnalytics adapter = (StoreAndForwardAnalytics) ((StoreAndForwardAnalyticsFactory) this.fourthProvider).get();
                MainThreadExecutor mainThread = (MainThreadExecutor) this.secondProvider.get();
                // The offline-mode factory is likewise deferred and memoized behind a Lazy.
                Lazy offlineMode = DoubleCheck.lazy((OfflineModeUnsupported_Factory) this.factory);
                SwitchingProvider2.providedDefaultsProvider.get();
                MetronLogger logger = (MetronLogger) this.thirdProvider.get();
                return new StoreAndForwardKeyManager(keyProvider, adapter, mainThread, offlineMode, LogProxyDefaults.INSTANCE, logger);
            }
            case 6: {
                String name = (String) this.firstProvider.get();
                String versionName = ((MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory) this.factory).get();
                RootStatus rootStatus = (RootStatus) this.secondProvider.get();
                Locale locale = (Locale) this.thirdProvider.get();
                String userAgent = ProductConfig.USER_AGENT;
                Preconditions.checkNotNull(userAgent, "Cannot return null from a non-@Nullable @Provides method");
                PosBuild posBuild = (PosBuild) this.fourthProvider.get();
                return new UserAgentInfo(name, versionName, rootStatus, locale, userAgent, posBuild);
            }
            // Reached for case 7 and for any other index not listed above.
            default: {
                MetronLogger logger = (MetronLogger) this.firstProvider.get();
                DatadogEnvironment stateFlow = (DatadogEnvironment) this.secondProvider.get();
                UserJourneyMetadataPersistence persistence = (UserJourneyMetadataPersistence) this.thirdProvider.get();
                LoadingStateHolder registrar = (LoadingStateHolder) this.fourthProvider.get();
                MetadataParser parser = (MetadataParser) ((AppServiceFactory2) this.factory).get();
                CoroutineContext computationContext = AppCoroutineContexts.background;
                Preconditions.checkNotNull(computationContext, "Cannot return null from a non-@Nullable @Provides method");
                return new RealUserJourneyMetadataPlugin(logger, stateFlow, persistence, registrar, parser, computationContext);
            }
        }
    }
}

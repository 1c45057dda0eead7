/*
 * One Dagger factory class serving many bindings: the caseIndex byte fixed at construction picks
 * what get() builds, and the single Provider supplies that case's input. Every get() call reads
 * the provider again and returns a result; most cases wrap the provided value in a new object,
 * several ask a provided ServiceCreator or Retrofit for an implementation of an interface, and
 * case 18 returns the provided value as is. Any index not matched by cases 0 to 28 falls to the
 * default branch, which builds a DatabaseDispatcherFactory from an Application.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.money.MoneyTextFormatter;
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchingFactory implements Factory {
    /**
     * Selects the branch in get(); it must agree with what the provider supplies, because each
     * case casts p.get() to a different type and a mismatch throws ClassCastException.
     */
    public final byte caseIndex;
    /**
     * Read on every get() call, so results follow whatever the provider returns at that moment.
     */
    public final Provider provider;

    public SwitchingFactory(Provider provider, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        byte idx = caseIndex;
        javax.inject.Provider p = provider;
        switch (idx) {
            case 0: {
                // Cases 0, 10, 14, 16, 19, 20, 21 and 22 share one pattern: the provided
                // ServiceCreator creates an implementation of the given interface class.
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(MRIService.class);
            }
            case 1: {
                MetronLogger metronLogger = (MetronLogger) p.get();
                // A new MetronEventLogger is built on each call around the provided logger.
                return new MetronEventLogger(metronLogger);
            }
            case 2: {
                Application application = (Application) p.get();
                return new MobilePaymentsSdkAppIdentifiers(application);
            }
            case 3: {
                MoneyTextFormatter config = new MoneyTextFormatter();
                // The provider itself is passed, not its value, so the formatter resolves it
                // later. Each call builds a fresh MoneyTextFormatter.
                return new LocalizedMoneyFormatter(p, config, MoneyLocaleFormatter.Mode.DEFAULT);
            }
            case 4: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) p.get();
                return new DelegateHolder2(analyticsLogger);
            }
            case 5: {
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) p.get();
                // Retrofit builds the ConnectV2PaymentService implementation from the provided
                // instance.
                return retrofit.create(ConnectV2PaymentService.class);
            }
            case 6: {
                MetronLogger metronLogger = (MetronLogger) p.get();
                // Besides the provided logger, the tracker receives the shared UuidGenerator2
                // instance.
                return new MetronEventTracker(metronLogger, UuidGenerator2.instance);
            }
            case 7: {
                com.squareup.playintegritywrapper.PlayIntegrityRunner runner =
                        (com.squareup.playintegritywrapper.PlayIntegrityRunner) p.get();
                return new com.squareup.playintegrity.PlayIntegrityScope(runner);
            }
            case 8: {
                EnvironmentConfig environment = (EnvironmentConfig) p.get();
                // Production is checked first; an environment that is neither production nor
                // sandbox gets the second server, and only a sandbox one gets the third.
                if (environment.isProduction()) {
                    return new com.squareup.http.Server("https://live.example");
                }
                if (!environment.isSandbox()) {
                    return new com.squareup.http.Server("https://internal.example");
                } else {
                    return new com.squareup.http.Server("https://trial.example");
                }
            }
            case 9: {
                ServerCallReporter reporter = (ServerCallReporter) p.get();
                return new TracingInterceptor(reporter);
            }
            case 10: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(PushPaymentService.class);
            }
            case 11: {
                // Here the provider supplies the service itself rather than a ServiceCreator, and
                // the request factory wraps it.
                PushPaymentService service = (PushPaymentService) p.get();
                return new PushPaymentServiceRequestFactory(service);
            }
            case 12: {
                Resources resources = (Resources) p.get();
                return new com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory(resources);
            }
            case 13: {
                StoreAndForwardKeyManager marker = (StoreAndForwardKeyManager) p.get();
                // The lambda reads the encryptor from the key manager each time the converter
                // invokes it, instead of once here.
                return new RealCardConverter(() -> marker.getEncryptor(marker.storeAndForwardKeyCache));
            }
            case 14: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(QueuebertService.class);
            }
            case 15: {
                FeatureFlagStore requestFactory = (FeatureFlagStore) p.get();
                return new ReaderRequestClient(requestFactory);
            }
            case 16: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(FeatureFlagsApi.class);
            }
            case 17: {
                Application application = (Application) p.get();
                return new RealBluetoothEventsStream(application);
            }
            case 18: {
                // The provided dependencies object is returned unchanged, only cast.
                return (com.squareup.headset.HeadsetDependencies) p.get();
            }
            case 19: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(ReportDamagedReaderService.class);
            }
            case 20: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(AssetUpdateApi.class);
            }
            case 21: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(ReaderService.class);
            }
            case 22: {
                ServiceCreator services = (ServiceCreator) p.get();
                return services.create(CoredumpService.class);
            }
            case 23: {
                ConsentStatus consentStatus = (ConsentStatus) p.get();
                // The constant byte 0 is passed with the consent status on every call.
                return new ConsentStatusHolder(consentStatus, (byte) 0);
            }
            case 24: {
                LogRelay logRelay = (LogRelay) p.get();
                return new CdpLogObserver(logRelay);
            }
            case 25: {
                com.squareup.userjourney.JourneyRepository repository =
                        (com.squareup.userjourney.JourneyRepository) p.get();
                return new CdpTracker(repository);
            }
            case 26: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) p.get();
                return new CdxAnalytics(analyticsLogger);
            }
            case 27: {
                TaggedSource source = (TaggedSource) p.get();
                // The constant byte 17 is passed ahead of the provided source.
                return new TaggedAdapter((byte) 17, source);
            }
            case 28: {
                PreferenceSettingsStore preferences = (PreferenceSettingsStore) p.get();
                return new RealDanglingMiryo();
            }
            default: {
                Application application = (Application) p.get();
                return new DatabaseDispatcherFactory(application);
            }
        }
    }
}

/*
 * Dagger factory in which kind picks which service get constructs. Each case fetches the providers
 * and the extra factory, casts them, and passes them in the order that service's constructor
 * expects, so the meaning of primary, secondary and tertiary changes from kind to kind. Every get
 * call builds a new object.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;

import com.squareup.android.activity.ActivityListener;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreaders.RealNfcReaderModeEnabler;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.common.persistence.LogProxyBatchProcessor;
import com.squareup.featureflags.analytics.DatabaseAnalytics;
import com.squareup.featureflags.db.FeatureFlagsQueries;
import com.squareup.logdriver.batch.LogProxyUploader;
import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow;
import com.squareup.userjourney.JourneyRepository;
import com.squareup.userjourney.UserJourneyTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory implements Factory {
    /**
     * Picks the case in get: 0 to 7 each have their own branch, and any other value builds the
     * user journey tracker.
     */
    public final byte kind;
    public final Factory factory;
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;

    /**
     * The two five-argument constructors differ only in where the extra factory sits in the
     * parameter list, so a caller must match that order; both fill the same fields.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Factory factory, byte b) {
        this.kind = b;
        this.primary = provider;
        this.secondary = provider2;
        this.tertiary = provider3;
        this.factory = factory;
    }

    public ServiceFactory(Provider provider, Provider provider2, Factory factory, Provider provider3, byte b) {
        this.kind = b;
        this.primary = provider;
        this.secondary = provider2;
        this.factory = factory;
        this.tertiary = provider3;
    }

    /**
     * This constructor fixes kind at 1, so get() always casts factory to AnalyticsFactory.
     */
    public ServiceFactory(Provider primary, AnalyticsFactory secondary, Provider tertiary, Provider quaternary) {
        // The AnalyticsFactory is stored as factory and the two remaining providers move up into
        // secondary and tertiary, so the field names do not follow the parameter names.
        this.kind = 1;
        this.primary = primary;
        this.factory = secondary;
        this.secondary = tertiary;
        this.tertiary = quaternary;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Dependencies are fetched in constructor argument order; a provider that returns
                // an object of another type fails at its cast with a ClassCastException.
                return new EnvironmentReporter((AnalyticsLogger) this.primary.get(), (com.squareup.logdriver.LogDriver) this.secondary.get(), (Camera2ConfigWrapper) ((AppServiceFactory2) this.factory).get(), (Application) this.tertiary.get());
            case 1:
                return new LogProxyBatchProcessor((LogStore) this.primary.get(), (LogProxyUploader) ((AnalyticsFactory) this.factory).get(), (EnvironmentConfig) this.secondary.get(), (EventSink2) this.tertiary.get());
            case 2:
                return new RealBluetoothUtils((Application) this.primary.get(), (BluetoothManager) this.secondary.get(), (BluetoothDependencies) this.tertiary.get(), (CompositeStub) ((AppServiceFactory) this.factory).get());
            case 3: {
                AccessibilityPiiSetting accessibilityPiiSetting = (AccessibilityPiiSetting) this.primary.get();
                Application application = (Application) this.secondary.get();
                CoroutineContext coroutineContext = AppCoroutineContexts.main;
                // Cases 3 and 6 check the shared main coroutine context for null before use,
                // failing with the Dagger message rather than passing null on.
                Preconditions.checkNotNull(coroutineContext, "Cannot return null from a non-@Nullable @Provides method");
                return new RealCardreaderStore(accessibilityPiiSetting, application, coroutineContext, (SharedPreferences) this.tertiary.get(), (SharedPreferences) ((AppServiceFactory) this.factory).get());
            }
            case 4:
                // The extra factory itself is passed here, not an object taken from it, and
                // tertiary comes before secondary in the argument order.
                return new DatabaseAnalytics((ChannelFlowHolder) this.primary.get(), (AppServiceFactory2) this.factory, (DatabaseDispatchers) this.tertiary.get(), (FeatureFlagsQueries) this.secondary.get());
            case 5:
                // The clock is the device's own, not taken from a provider.
                return new AssetUpdater((AssetUpdateApi) this.primary.get(), DeviceClock.INSTANCE, (FeatureFlagStore) this.secondary.get(), (SchedulerHelper) this.factory.get(), (StuckAnalyticsLogger) this.tertiary.get());
            case 6: {
                NfcAdapterHolder nfcAdapterHolder = (NfcAdapterHolder) this.primary.get();
                ActivityListener cardReaderConfig = (ActivityListener) this.secondary.get();
                CommandQueue commandQueue = (CommandQueue) this.tertiary.get();
                // The extra factory must be a SwitchingFactory here; any other type fails at this
                // cast.
                DelegateHolder2 analyticsHolder = (DelegateHolder2) ((SwitchingFactory) this.factory).get();
                CoroutineContext coroutineContext = AppCoroutineContexts.main;
                Preconditions.checkNotNull(coroutineContext, "Cannot return null from a non-@Nullable @Provides method");
                return new RealNfcReaderModeEnabler(nfcAdapterHolder, cardReaderConfig, commandQueue, analyticsHolder, coroutineContext);
            }
            case 7:
                return new RealQrCodeWorkflow((ReaderConfigHolder) this.primary.get(), (BuyerFinder) this.secondary.get(), (ExpirationDeps) this.factory.get(), (CurrentTime) this.tertiary.get());
            default:
                // Tertiary is wrapped in DoubleCheck.lazy, so it is fetched only when first asked
                // for and then reused; the extra factory is passed on as a SetFactory without
                // being called.
                return new UserJourneyTracker((JourneyRepository) this.primary.get(), (ScopeSource) this.secondary.get(), DoubleCheck.lazy(this.tertiary), (SetFactory) this.factory);
        }
    }
}

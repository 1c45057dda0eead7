/*
 * Dagger factory that builds one of five service objects, chosen by classId, from up to five
 * providers and one extra factory stored in fields. Every constructor fills the same fields; one
 * takes classId as an argument and the others fix it. get() switches on classId, resolves
 * dependencies in the order the target constructor expects, and returns a new instance on each
 * call. What each field holds depends on the constructor used, so the casts in get() hold only for
 * the branch that constructor selects.
 */
package unnamed;

import android.app.Application;
import android.location.LocationManager;

import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.analytics.DatabaseAnalytics;
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.mri.RealMRIScope;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Optional;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory5 implements Factory {
    /**
     * Comes from the byte argument of the first constructor; the other constructors fix it at 3, 2
     * or 1. get() has cases for 0 to 3 and sends every other value to the default branch.
     */
    public final byte classId;
    /**
     * Holds a SetFactory, SwitchingProviderFactory, TaggedProviderFactory, ServiceFactory or
     * ServiceFactory2, for cases 0, 1, 2, 3 and the default case respectively. get() casts it to
     * match.
     */
    public final Factory factory;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Used for case 0 and for the default case, which the caller picks through b. factory must
     * then be a SetFactory for 0 or a ServiceFactory2 otherwise, or the cast in get() fails.
     */
    public ServiceFactory5(Provider provider, Provider provider2, Provider provider3, Factory factory, Provider provider4, Provider provider5, byte b) {
        this.classId = b;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.factory = factory;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    public ServiceFactory5(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, ServiceFactory serviceFactory) {
        this.classId = 3;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.factory = serviceFactory;
    }

    public ServiceFactory5(Provider provider, Provider provider2, Provider provider3, Provider provider4, TaggedProviderFactory taggedProviderFactory, Provider provider5) {
        this.classId = 2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.factory = taggedProviderFactory;
        this.fifthProvider = provider5;
    }

    /**
     * appServiceFactory is stored in fifthProvider, so it must also be a Provider. Case 1 passes
     * the object on as it is rather than calling get() on it.
     */
    public ServiceFactory5(Provider provider, Provider provider2, Provider provider3, AppServiceFactory appServiceFactory, SwitchingProviderFactory switchingProviderFactory, Provider provider4) {
        this.classId = 1;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fifthProvider = appServiceFactory;
        this.factory = switchingProviderFactory;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                GeoLocationSettings locationComparer = (GeoLocationSettings) this.firstProvider.get();
                LocationManager locationManager = (LocationManager) this.secondProvider.get();
                ApplicationProvider applicationProvider = (ApplicationProvider) this.thirdProvider.get();
                // The set comes straight from the SetFactory's own get(), not through a Provider.
                Set set = ((SetFactory) this.factory).get();
                CoroutineContext coroutineContext = (CoroutineContext) this.fourthProvider.get();
                MetronLogger metronLogger = (MetronLogger) this.fifthProvider.get();
                return new com.squareup.location.AndroidGeoLocationMonitor(locationComparer, locationManager, applicationProvider, set, coroutineContext, metronLogger);
            case 1:
                // Only three providers are resolved here. The AppServiceFactory and
                // SwitchingProviderFactory are passed on unresolved, and the coroutine context
                // from fourthProvider comes last.
                return new AudioChannel((ClockHolder) this.firstProvider.get(), (FeatureFlagStore) this.secondProvider.get(), (CrossDataSource) this.thirdProvider.get(), (AppServiceFactory) this.fifthProvider, (SwitchingProviderFactory) this.factory, (CoroutineContext) this.fourthProvider.get());
            case 2:
                // Six arguments come from this factory's fields. The other three are an empty
                // Optional and two helper objects created here with constant byte arguments.
                return new DatadogMapperConfig((DeviceIdProvider) this.firstProvider.get(), (MobilePaymentsSdkAppIdentifiers) this.secondProvider.get(), (PosBuild) this.thirdProvider.get(), (DatadogSettings) this.fourthProvider.get(), Optional.empty(), new Camera2ConfigWrapper((byte) 29), (UserJourneyWrapper) ((TaggedProviderFactory) this.factory).get(), (EnvironmentConfig) this.fifthProvider.get(), new TypeSystemBridge((byte) 28));
            case 3:
                // The first provider is the flags load scheduler (the last argument); no provider gives a flow of target
                // values: they come through applyFlagValues (BootstrapHelper), as the tests join the orchestrator.
                RealmFlagsPersistence realmFlagsPersistence = new RealmFlagsPersistence(kotlinx.coroutines.flow.FlowKt.emptyFlow());
                ListStateHolder listStateHolder = (ListStateHolder) this.secondProvider.get();
                SqlFeatureFlagsPersistence sqlFeatureFlagsPersistence = (SqlFeatureFlagsPersistence) this.thirdProvider.get();
                CoroutineContext coroutineContext2 = (CoroutineContext) this.fourthProvider.get();
                RealFeatureFlagsPersistenceCleanupTasks realFeatureFlagsPersistenceCleanupTasks = (RealFeatureFlagsPersistenceCleanupTasks) this.fifthProvider.get();
                DatabaseAnalytics databaseAnalytics = (DatabaseAnalytics) ((ServiceFactory) this.factory).get();
                // The map-state argument is the shared EmptyMapState singleton rather than an
                // injected value.
                EmptyMapState emptyMapState = EmptyMapState.INSTANCE;
                return new RealFeatureFlagsOrchestrator(realmFlagsPersistence, listStateHolder, sqlFeatureFlagsPersistence, coroutineContext2, realFeatureFlagsPersistenceCleanupTasks, databaseAnalytics, emptyMapState, (com.squareup.featureflags.network.LatestFlagsLoadScheduler) this.firstProvider.get());
            default:
                Clock2 clock2 = (Clock2) this.firstProvider.get();
                MRIService activityLifecycleListener = (MRIService) this.secondProvider.get();
                MetronLogger metronLogger2 = (MetronLogger) this.thirdProvider.get();
                // Both coroutine contexts are read from static fields rather than providers.
                // checkNotNull throws NullPointerException with the given message if either is
                // null.
                CoroutineContext coroutineContext3 = AppCoroutineContexts.background;
                Preconditions.checkNotNull(coroutineContext3, "Cannot return null from a non-@Nullable @Provides method");
                CoroutineContext coroutineContext4 = AppCoroutineContexts.io;
                Preconditions.checkNotNull(coroutineContext4, "Cannot return null from a non-@Nullable @Provides method");
                SignalsProviderHolder viewRef = (SignalsProviderHolder) ((ServiceFactory2) this.factory).get();
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((byte) 24);
                // The adapter and the key signer are created anew on each get() call, so no two
                // built scopes share them.
                UnavailableAttestedKeySigner attestedKeySigner = new UnavailableAttestedKeySigner();
                PlayIntegrityRunner playIntegrityRunner = (PlayIntegrityRunner) this.fourthProvider.get();
                Application application = (Application) this.fifthProvider.get();
                return new RealMRIScope(clock2, activityLifecycleListener, metronLogger2, coroutineContext3, coroutineContext4, viewRef, multiTypeAdapter, attestedKeySigner, playIntegrityRunner, application);
        }
    }
}

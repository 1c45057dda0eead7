package unnamed;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.http.connections.SharedConnectionPoolProvider;
import com.squareup.userjourney.JourneyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * One factory class serves the SDK component's bindings that take a single provider. kind picks
 * what get() builds, and each case fixes the type it expects from the provider.
 */
public final class StoreAndForwardAnalyticsFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    /**
     * The provider is kept unresolved, and nothing is fetched until get().
     */
    public StoreAndForwardAnalyticsFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Every call asks the provider again and builds a new object. Nothing is cached here.
        switch (this.kind) {
            case 0:
                return new RegisterCallDecorator((RandomIdGenerator) this.provider.get());
            case 1: {
                Minesweeper minesweeper = ((MsFactory) this.provider.get()).getState();
                Preconditions.checkNotNull(minesweeper, "Cannot return null from a non-@Nullable @Provides method");
                return minesweeper;
            }
            case 2:
                return ((ServiceCreator) this.provider.get()).create(MinesweeperService.class);
            case 3:
                return new ResourcesProviderImpl((Resources) this.provider.get());
            // Cases 4 to 8 wrap the authenticated, the long, medium and short timeout and the
            // unauthenticated Retrofit instances alike.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return new RetrofitServiceCreator((Retrofit) this.provider.get());
            case 9:
                return new ScreenOwnerInterceptor((DatadogMapperConfig) this.provider.get());
            case 10:
                return new RumErrorEventMapper((DatadogMapperConfig) this.provider.get());
            case 11:
                return new RumResourceEventMapper((DatadogMapperConfig) this.provider.get());
            case 12:
                return new SqDeviceId((DeviceIdProvider) this.provider.get());
            case 13:
                return new FeatureFlagsHolder((RealFeatureFlagsClient) this.provider.get());
            case 14:
                return new SharedConnectionPoolProvider((ConnectionPoolFlags) this.provider.get());
            case 15:
                // The minesweeper helper is itself the data listener Minesweeper reports to.
                return (DataListener) this.provider.get();
            case 16:
                return new ServiceStub(new SimplePaymentService((ConnectV2PaymentService) this.provider.get()));
            case 17:
                return new SimpleRefundService((ConnectV2RefundService) this.provider.get());
            case 18:
                // The log driver's database path, read from the app's global files.
                return new LogDriverDbPath((AppContext) this.provider.get());
            case 19:
                return new SquareTruststoreFactory((Application) this.provider.get());
            case 20:
                return new StoreAndForwardAnalytics((AnalyticsLogger2) this.provider.get());
            case 21:
                return ((ServiceCreator) this.provider.get()).create(SwipeTranslationApi.class);
            case 22:
                return ((Retrofit) this.provider.get()).create(ConnectV2RefundService.class);
            case 24:
                // Tinysweeper reads its flags straight from the feature flags client.
                return (Clock2) this.provider.get();
            case 25:
                // The TMN audio player: the component types its provider as IterableTaskRunner, whose
                // constructor takes the brand audio player state.
                return new IterableTaskRunner((BrandAudioPlayerState) this.provider.get());
            case 26:
                return new UnifiedEventingLogFilterPolicy((RealFeatureFlagsClient) this.provider.get());
            case 27:
                return new ClientHolder((RealFeatureFlagsClient) this.provider.get());
            case 28:
                // The user agent the request headers read is the one the real user agent builds.
                return (UserAgentInfo) this.provider.get();
            case 29:
                // The user journey crash logger: CrashMetadataLogger3's journey branch (any kind but 0 and 1).
                return new CrashMetadataLogger3((byte) 2, (JourneyRepository) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}

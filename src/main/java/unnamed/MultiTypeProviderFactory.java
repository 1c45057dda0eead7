/*
 * Dagger factory whose get() builds one of three unrelated objects from six providers plus one
 * typed factory. The three constructors differ in where the typed factory sits in the parameter
 * list and in the variant they record, but each stores it in the shared factory field, which get()
 * later casts back to the type that constructor accepted. Nothing is cached here, so each get()
 * asks every provider again and builds a fresh object.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared factory for three object graphs; {@code variant} is set by the constructor used and picks what {@link #get()} builds.
 */
public final class MultiTypeProviderFactory implements Factory {
    /**
     * Set to 0 by the SwitchingFactory constructor, 1 by the OfflineModeUnsupported_Factory one
     * and 2 by the StoreAndForwardAnalyticsFactory one; no other value is ever assigned.
     */
    public final byte variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Holds whichever typed factory the constructor took; its runtime type is tied to variant,
     * which is why the casts in get() match.
     */
    public final Factory factory;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public MultiTypeProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, SwitchingFactory factory, Provider sixthProvider) {
        this.variant = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.factory = factory;
        this.sixthProvider = sixthProvider;
    }

    public MultiTypeProviderFactory(Provider firstProvider, Provider secondProvider, OfflineModeUnsupported_Factory factory, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider) {
        this.variant = (byte)1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.factory = factory;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public MultiTypeProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, StoreAndForwardAnalyticsFactory factory) {
        this.variant = (byte)2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.factory = factory;
    }

    @Override
public Object get() {
        switch (variant) {
            case 1: {
                Cardreaders settings = (Cardreaders)this.firstProvider.get();
                Clock2 events = (Clock2)this.secondProvider.get();
                // The coroutine context comes from AppCoroutineContexts.background rather than
                // from a provider; if it is null, checkNotNull throws with the given message
                // before anything is built.
                CoroutineContext context = AppCoroutineContexts.background;
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                OfflineModeMonitor offlineModeConfig = ((OfflineModeUnsupported_Factory)this.factory).get();
                return new com.squareup.cdx.payment.RealR4SwipeForwarder(settings, events, context, offlineModeConfig, (ConnectivityMonitor)this.thirdProvider.get(), (com.squareup.cardreader.CardReaderManager)this.fourthProvider.get(), (SwipeTranslationApi)this.fifthProvider.get(), (MetronLogger)this.sixthProvider.get());
            }
            case 2:
                // Arguments are pulled in field order, first through sixth provider and then the
                // typed factory, matching the RumConfigInitializer parameter order.
                return new RumConfigInitializer((PluginStateFlow)this.firstProvider.get(), (DatadogSettings)this.secondProvider.get(), (DatadogMapperConfig)this.thirdProvider.get(), (ConditionalStringAssigner)this.fourthProvider.get(), (RumErrorEventMapper)this.fifthProvider.get(), (ScreenOwnerInterceptor)this.sixthProvider.get(), (RumResourceEventMapper)((StoreAndForwardAnalyticsFactory)this.factory).get());
            // Reached for variant 0; secondProvider is passed as the provider itself rather than
            // its value, so the scanner decides when to call it, and a new CompositeStub is made
            // on every call.
            default:
                return new com.squareup.btscan.v2.ContinuousBleCardreaderScanner((com.squareup.btscan.RealBluetoothUtils)this.firstProvider.get(), new CompositeStub((byte) 12), this.secondProvider, (SquareReaderDeviceFactory)this.thirdProvider.get(), (BleScanStateMachine)this.fourthProvider.get(), (ScanAnalyticsLogger)this.fifthProvider.get(), (CdxAnalytics)((SwitchingFactory)this.factory).get(), (SystemPermissionsEffect)this.sixthProvider.get());
        }
    }
}

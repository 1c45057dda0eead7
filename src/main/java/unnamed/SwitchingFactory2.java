/*
 * A Dagger Factory that serves many bindings from one class. The byte given at construction picks
 * what get() builds, and three Providers supply the dependencies. Each get() call asks the
 * providers again and builds a new instance, so this factory caches nothing. Values 0 to 22 have
 * their own branches, and any other value falls to the default, which builds WidevineDrmId. Some
 * branches pass a Provider itself rather than its value, which leaves resolving that dependency to
 * the object that is built.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.squareup.logdriver.LogDriver;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class SwitchingFactory2 implements Factory {
    /**
     * Any value outside 0 to 22 falls to the default branch instead of failing, so a wrong
     * selector still builds an object.
     */
    public final byte switching_field;
    /**
     * The type each provider must supply depends on the branch; a mismatch shows up as a
     * ClassCastException inside get().
     */
    public final Provider argument1;
    public final Provider argument2;
    public final Provider argument3;

    public SwitchingFactory2(final Provider arg1, final Provider arg2, final Provider arg3, final byte swt) {
        super();
        this.switching_field = swt;
        this.argument1 = arg1;
        this.argument2 = arg2;
        this.argument3 = arg3;

    }

    @Override
    public final Object get() {
        switch (switching_field) {
            // Java evaluates arguments left to right, so the providers are resolved in argument
            // order: argument1, then argument2, then argument3.
            case 0: {
                return new AnalyticsReporter(((AnalyticsLogger) this.argument1.get()), ((MetronLogger) this.argument2.get()), ((Clock2) this.argument3.get()));
            }
            case 1: {
                // argument2 is passed as a Provider without being resolved, so HeadsetDependencies
                // decides when to fetch it.
                return new com.squareup.headset.HeadsetDependencies((Application) this.argument1.get(), this.argument2, false, ((Clock2) this.argument3.get()));
            }
            case 2: {
                return new BluetoothStateReceiver(((com.squareup.btscan.RealBluetoothUtils) this.argument1.get()), ((Application) this.argument2.get()), ((AnalyticsContext) this.argument3.get()));
            }
            case 3: {
                return new CdpEnvironmentConfig(((EnvironmentConfig) this.argument1.get()), ((LogDriver) this.argument2.get()), ((CdpTracker) this.argument3.get()));
            }
            case 4: {
                Application application = (Application) this.argument1.get();
                LocationManager manager = (LocationManager) this.argument2.get();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.argument3.get();
                // The result of this call is discarded; only what the call does counts here.
                SwitchingProvider2.FOREGROUND_ACTIVITY_INPUT.get();
                // The last two arguments are fixed shared instances, not values from the
                // providers.
                return new GpsLocationSource(application, manager, analyticsLogger, LogProxyDefaults.INSTANCE, MainThread2.instance);
            }
            case 5: {
                Gson gson = GsonHolder.gson;
                // Dagger's checkNotNull throws NullPointerException with this message if the
                // static Gson is null.
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                return new LatestLocationStore(gson, ((File) this.argument1.get()), ((PersistentFactory) this.argument2.get()), ((Executor) this.argument3.get()));
            }
            case 6: {
                // argument1 is handed over as a Provider, while the two executors are resolved
                // now.
                return new LogRelay(this.argument1, ((MainThreadExecutor) this.argument2.get()), ((Executor) this.argument3.get()));
            }
            case 7: {
                return new MinesweeperHelper((MinesweeperService) this.argument1.get(), (TicketStore) this.argument2.get(), (AnalyticsLogger2) this.argument3.get());
            }
            case 8: {
                // Cases 8 and 9 build the same type from the same providers and differ only in the
                // trailing byte, 0 versus 1.
                return new LocationTracker(((Application) this.argument1.get()), ((LocationManager) this.argument2.get()), ((MetronLogger) this.argument3.get()), (byte) 0);
            }
            case 9: {
                return new LocationTracker(((Application) this.argument1.get()), ((LocationManager) this.argument2.get()), ((MetronLogger) this.argument3.get()), (byte) 1);
            }
            case 10: {
                // Cases 10 and 14 both build SchedulerHelper, with the first byte 25 or 26, and
                // take differently typed dependencies.
                return new SchedulerHelper((byte) 25, ((FeatureFlagStore) this.argument1.get()), ((AnalyticsContext) this.argument2.get()), ((com.squareup.cardreaders.RealCardreaderStore) this.argument3.get()), false);
            }
            case 11: {
                return new AnalyticsContext(((AnalyticsLogger) this.argument1.get()), ((MetronLogger) this.argument2.get()), ((Features) this.argument3.get()));
            }
            case 12: {
                SharedEventFlows shareEventFlows = (SharedEventFlows) this.argument1.get();

                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                com.squareup.datadog.InternalLoggerWrapper internalLogger = (com.squareup.datadog.InternalLoggerWrapper) this.argument2.get();

                CoroutineContext int_scope = AppCoroutineContexts.background;
                // The background context is read from a static field and null-checked in the same
                // way as Gson before it is used.
                Preconditions.checkNotNull(int_scope, "Cannot return null from a non-@Nullable @Provides method");

                PluginStateFlow pluginStateFlow = (PluginStateFlow) this.argument3.get();
                return new com.squareup.datadog.logger.RealDatadogLoggingPlugin(shareEventFlows, gson, internalLogger, int_scope, pluginStateFlow);
            }
            case 13: {
                // Only argument1 is used here; the other two providers are never asked.
                return new FlagEventLogger((ChannelFlowHolder) this.argument1.get());
            }
            case 14: {
                return new SchedulerHelper((byte) 26, ((AnalyticsLogger) this.argument1.get()), ((MetronLogger) this.argument2.get()), ((Clock2) this.argument3.get()), false);
            }
            case 15: {
                return new com.squareup.posencryption.RealHieroglyphKeyProviderRequirementChecker(((AnalyticsLogger) this.argument1.get()), ((CompatibilityChecker) this.argument2.get()), ((MetronLogger) this.argument3.get()));
            }
            case 16: {
                return new com.squareup.cardreaders.hostid.RealHostIdController(((Clock2) this.argument1.get()), ((com.squareup.cardreaders.RealCardreaderStore) this.argument2.get()), ((com.squareup.btscan.RealBleCardreaderScanner) this.argument3.get()));
            }
            case 17: {
                return new com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader(((com.squareup.featureflags.RealFeatureFlagsOrchestrator) this.argument1.get()), ((AuthenticationSource) this.argument2.get()), ((DeviceIdProvider) this.argument3.get()));
            }
            case 18: {
                return new TaggedDelegate(((PushPaymentService) this.argument1.get()), ((PushPaymentServiceRequestFactory) this.argument2.get()), ((com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory) this.argument3.get()));
            }
            case 19: {
                // ImageConverter is created on every call, and UniversalAdapter.lastInstance is
                // read as it is at that moment. Neither comes from a provider.
                return new SinglePlayPlayerState(((Application) this.argument1.get()), ((SerialAudioThreadExecutor) this.argument2.get()), new ImageConverter((byte) 22), UniversalAdapter.lastInstance, ((MetronLogger) this.argument3.get()));
            }
            case 20: {
                return new RealUsbDiscoverer(((Application) this.argument1.get()), ((UsbManagerHolder) this.argument2.get()), ((MainThreadExecutor) this.argument3.get()));
            }
            case 21: {
                // argument3 is cast to a raw Set, so the element type is not checked here.
                return new com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider(((com.squareup.featureflags.RealFeatureFlagsOrchestrator) this.argument1.get()), ((SharedPreferences) this.argument2.get()), new ActionConsumer((byte) 19), ((Set) this.argument3.get()));
            }
            case 22: {
                return new ValidatedLocationCache(((BaseMarker) this.argument1.get()), ((LatestLocationStore) this.argument2.get()), ((GeoLocationSettings) this.argument3.get()));
            }
            default: {
                // Reached for every selector outside 0 to 22.
                return new WidevineDrmId(((AccessibilityPiiSettingWrapper) this.argument1.get()), ((SourceConsumer) this.argument2.get()), ((Executor) this.argument3.get()));
            }
        }
    }
}

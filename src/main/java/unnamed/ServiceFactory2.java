/*
 * get() builds one of fourteen objects, for kinds 0 to 12 plus a default for any other value, with
 * the kind fixed at construction. Each call reads the kind and pulls that branch's dependencies
 * from up to four providers in a branch-specific order. Some branches also add static coroutine
 * contexts, a shared Gson instance or freshly made helpers, and each call constructs a new object.
 * The four provider fields mean different dependencies in different kinds, so the providers passed
 * in must match the kind, or the casts in get() throw ClassCastException.
 */
package unnamed;

import com.squareup.settings.server.Features;
import com.squareup.logdriver.LogDriver;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.squareup.owners.Team;
import com.squareup.workflow1.WorkflowInterceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory2 implements Factory {
   // Selects which binding get() builds.
   public final byte switching_field;
   /**
    * What each of the four providers supplies depends entirely on the kind chosen in get().
    */
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;

   /**
    * The kind is the last argument, and the four providers are stored in order for get() to
    * interpret.
    */
   public ServiceFactory2(Provider lookupProvider, Provider scanProvider, Provider updaterProvider, Provider updatesProvider, byte byteValue) {
      this.switching_field = byteValue;
      this.firstProvider = lookupProvider;
      this.secondProvider = scanProvider;
      this.thirdProvider = updaterProvider;
      this.fourthProvider = updatesProvider;
   }

   /**
    * Fixes kind 2; the module argument is neither stored nor used, and the four providers become
    * the sources of the key provider, ticket store, clock and logger.
    */
   public ServiceFactory2(PosEncryptionModule module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
      this.switching_field = 2;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   @Override
   public final Object get() {
      byte kind = this.switching_field;
      javax.inject.Provider first = this.firstProvider;
      Provider fourth = this.fourthProvider;
      Provider third = this.thirdProvider;
      javax.inject.Provider second = this.secondProvider;
      Object result;
      switch (kind) {
         case 0: {
            // Kind 0 feeds the analytics runner from the first three providers, inserting the
            // shared io context ahead of the card reader manager taken from the fourth.
            Cardreaders cardreaders = (Cardreaders)first.get();
            AnalyticsContext analyticsContext = (AnalyticsContext)second.get();
            Clock2 clock = (Clock2)third.get();
            CoroutineContext ioContext = AppCoroutineContexts.io;
            // Throws NullPointerException with this message if the static io context is null, so a
            // missing context fails here rather than later inside the runner.
            Preconditions.checkNotNull(ioContext, "Cannot return null from a non-@Nullable @Provides method");
            com.squareup.cardreader.CardReaderManager cardReader = (com.squareup.cardreader.CardReaderManager)fourth.get();
            result = new com.squareup.cardreaders.CardreaderAnalyticsRunner(cardreaders, analyticsContext, clock, ioContext, cardReader);
            break;
         }
         case 1: {
            // Kind 1 calls get() on only three providers; the third is handed to the logger as a
            // provider and is not resolved here.
            ConfigStoreHolder configStore = (ConfigStoreHolder)first.get();
            ConfigStoreReader configReader = (ConfigStoreReader)second.get();
            AccessibilityPiiSetting piiSetting = (AccessibilityPiiSetting)fourth.get();
            // getClass() throws NullPointerException if the third provider is null.
            third.getClass();
            result = new AnalyticsLogger2(configStore, configReader, third, piiSetting);
            break;
         }
         case 2: {
            // A new PointerSupport is made on every call rather than taken from a provider.
            com.squareup.posencryption.HieroglyphKeyProvider keyProvider = (com.squareup.posencryption.HieroglyphKeyProvider)first.get();
            PointerSupport pointerSupport = new PointerSupport();
            TicketStore ticketStore = (TicketStore)second.get();
            Clock2 clock = (Clock2)third.get();
            MetronLogger logger = (MetronLogger)fourth.get();
            result = new com.squareup.posencryption.HieroglyphPinPanEncryptor(keyProvider, pointerSupport, ticketStore, clock, logger);
            break;
         }
         case 3: {
            // Kind 3 passes the first provider itself to the forwarder and never calls get() on it
            // here; Gson comes from the shared holder and is null-checked just like the context.
            CoroutineContext ioContext = AppCoroutineContexts.io;
            Preconditions.checkNotNull(ioContext, "Cannot return null from a non-@Nullable @Provides method");
            Gson gson = GsonHolder.gson;
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
            SharedEventFlows eventFlows = (SharedEventFlows)second.get();
            LogDriver logDriver = (LogDriver)third.get();
            CdpEnabledState cdpEnabled = (CdpEnabledState)fourth.get();
            Provider ownProvider = this.firstProvider;
            // Throws NullPointerException if the first provider is null, before the forwarder is
            // built.
            ownProvider.getClass();
            result = new com.squareup.metron.logger.MetronCdpMetricForwarder(ownProvider, ioContext, gson, eventFlows, logDriver, cdpEnabled);
            break;
         }
         case 4: {
            // Kind 4 takes settings, flag options, plugin state and mapper config from the four
            // providers, while Gson is shared and the navigation context is a new DisplayBridge.
            DatadogSettings settings = (DatadogSettings)first.get();
            Gson gson = GsonHolder.gson;
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
            FeatureFlagsOptions flagsOptions = (FeatureFlagsOptions)second.get();
            DatadogEnvironment pluginState = (DatadogEnvironment)third.get();
            DatadogMapperConfig mapperConfig = (DatadogMapperConfig)fourth.get();
            TimeSource navigationContext = new DisplayBridge();
            result = new com.squareup.datadog.plugin.NavigationLoggingPlugin(settings, navigationContext, gson, flagsOptions, pluginState, mapperConfig);
            break;
         }
         case 5: {
            Application application = (Application)first.get();
            CrossDataSource dataSource = (CrossDataSource)second.get();
            Clock2 clock = (Clock2)third.get();
            MetronLogger logger = (MetronLogger)fourth.get();
            result = new ApplicationTracker(application, dataSource, clock, logger);
            break;
         }
         case 6: {
            Features features = (Features)first.get();
            com.squareup.nfcutils.NfcAdapterHolder nfc = (com.squareup.nfcutils.NfcAdapterHolder)second.get();
            HieroglyphRequirementChecker encryption = (HieroglyphRequirementChecker)third.get();
            Clock2 clock = (Clock2)fourth.get();
            result = new EcrFeatureChecker(features, nfc, encryption, clock);
            break;
         }
         case 7: {
            com.squareup.featureflags.network.RealLatestFeatureFlagsLoader loader = (com.squareup.featureflags.network.RealLatestFeatureFlagsLoader)first.get();
            com.squareup.featureflags.database.SqlFeatureFlagsPersistence persistence = (com.squareup.featureflags.database.SqlFeatureFlagsPersistence)second.get();
            FlagEventLogger eventLogger = (FlagEventLogger)third.get();
            DeviceIdProvider deviceIdProvider = (DeviceIdProvider)fourth.get();
            result = new com.squareup.featureflags.RealFeatureFlagsLoginFlowIntegration(loader, persistence, eventLogger, deviceIdProvider);
            break;
         }
         case 8: {
            // Kind 8 copies the set into a new ArrayList in its iteration order, and passes
            // dispatchers before the database, the reverse of the order in which they are fetched.
            Set tasks = (Set)first.get();
            com.squareup.featureflags.db.FeatureFlagsQueries database = (com.squareup.featureflags.db.FeatureFlagsQueries)second.get();
            DatabaseDispatchers dispatchers = (DatabaseDispatchers)third.get();
            Lazy lazy = DoubleCheck.lazy(fourth);
            // The stale-flag limit is the flag's default value and is not read from any provider.
            result = new com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks(new java.util.ArrayList(tasks), dispatchers, database, StaleFlagDaysFlag.INSTANCE.getDefaultValue());
            break;
         }
         case 9: {
            com.squareup.featureflags.network.RealLatestFeatureFlagsLoader loader = (com.squareup.featureflags.network.RealLatestFeatureFlagsLoader)first.get();
            CurrentTime currentTime = (CurrentTime)second.get();
            // DoubleCheck.lazy wraps the third provider so that its get() runs at most once, on
            // first access, and later accesses reuse that value.
            Lazy lazy = DoubleCheck.lazy(third);
            ChannelHolder channel = (ChannelHolder)fourth.get();
            result = new com.squareup.featureflags.network.RealLatestFlagsLoadScheduler(loader, currentTime, lazy, channel);
            break;
         }
         case 10: {
            // Kind 10 builds seven pairs, each joining a signal source with the flag it reports,
            // and hands their map to a SignalsCollector stored in a new holder.
            Pair[] signals = new Pair[7];
            Context context = (Application)first.get();
            Clock2 clock = (Clock2)second.get();
            MetronLogger logger = (MetronLogger)third.get();
            NoopTracerFactory tracerFactory = (NoopTracerFactory)fourth.get();
            CoroutineContext defaultContext = AppCoroutineContexts.background;
            Preconditions.checkNotNull(defaultContext, "Cannot return null from a non-@Nullable @Provides method");
            SignalsProviderHolder viewRef = new SignalsProviderHolder();
            // The holder and the collector are given the same background context.
            viewRef.coroutineContext = defaultContext;
            Team team = Team.CLIENT_TRUST_ENGINEERING;
            Map emptyMap = MapsKt.emptyMap();
            team.getClass();
            emptyMap.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            signals[0] = TuplesKt.to(new DebuggerStatusDiagnostic(), DebuggerStatusFlagHolder.instance);
            contentResolver.getClass();
            // Settings are read through the content resolver, which the camera wrapper below
            // shares.
            TaggedHolder2 settingsHolder = new TaggedHolder2((byte)20, contentResolver);
            signals[1] = TuplesKt.to(new SignalCollector((byte)1, settingsHolder), DeveloperModeFeatureFlag.DEVELOPER_MODE_SIGNAL);
            Camera2ConfigWrapper cameraConfig = new Camera2ConfigWrapper(contentResolver);
            signals[2] = TuplesKt.to(new SignalCollector((byte)0, cameraConfig), CameraFlagHolder.instance);
            // System services are looked up by their Context name strings, and getClass() throws
            // NullPointerException if no such service is returned, before the cast runs.
            Object connectivityService = context.getSystemService("connectivity");
            connectivityService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager)connectivityService;
            DelegateHolder2 networkHolder = new DelegateHolder2(connectivityManager);
            signals[3] = TuplesKt.to(new SignalCollector((byte)5, networkHolder), NetworkFlagHolder.instance);
            Object sentinel = TaggedAdapter.reflectedMethod;
            Object displayService = context.getSystemService("display");
            displayService.getClass();
            DisplayManager displayManager = (DisplayManager)displayService;
            TaggedAdapter displayAdapter = new TaggedAdapter((byte)22, displayManager);
            signals[4] = TuplesKt.to(new SignalCollector((byte)3, displayAdapter), ScreenMirroringFlag.SCREEN_MIRRORING_FLAG);
            Object audioService = context.getSystemService("audio");
            audioService.getClass();
            AudioManager audioManager = (AudioManager)audioService;
            TaggedAdapter audioAdapter = new TaggedAdapter((byte)11, audioManager);
            signals[5] = TuplesKt.to(new SignalCollector((byte)2, audioAdapter), AudioFlagHolder.instance);
            Object windowService = context.getSystemService("window");
            windowService.getClass();
            WindowManager windowManager = (WindowManager)windowService;
            PooledHolder windowHolder = new PooledHolder(windowManager);
            signals[6] = TuplesKt.to(new SignalCollector((byte)4, windowHolder), WindowFlagHolder.instance);
            // mapOf keeps insertion order, so entries follow slots 0 to 6 as filled above; a
            // repeated flag key would keep only the later pair.
            Map signalMap = MapsKt.mapOf(signals);
            viewRef.recorder = new com.squareup.mri.SignalsCollector(clock, logger, defaultContext, signalMap);
            // Kind 10 returns the holder itself, not the recorder it holds.
            result = viewRef;
            break;
         }
         case 11: {
            AccessibilityPiiSetting piiSetting = (AccessibilityPiiSetting)first.get();
            CrossDataSource dataSource = (CrossDataSource)second.get();
            ApplicationProvider applicationProvider = (ApplicationProvider)third.get();
            AppConfig appConfig = (AppConfig)fourth.get();
            result = new ScanScheduler(piiSetting, dataSource, applicationProvider, appConfig);
            break;
         }
         case 12: {
            PluginStateFlow pluginState = (PluginStateFlow)first.get();
            TraceSpanEventMapper spanEventMapper = (TraceSpanEventMapper)second.get();
            com.squareup.datadog.trace.DatadogTracerFactory tracer = (com.squareup.datadog.trace.DatadogTracerFactory)third.get();
            DatadogSettings settings = (DatadogSettings)fourth.get();
            result = new DatadogInitializer(pluginState, spanEventMapper, tracer, settings);
            break;
         }
         default: {
            // Any kind outside 0 to 12, including negative bytes, lands here; the cast to a list
            // of interceptors is unchecked per element, so a wrong element type fails only when
            // that element is used.
            List<WorkflowInterceptor> source = (List<WorkflowInterceptor>)first.get();
            CoroutineContext providedContext = (CoroutineContext)second.get();
            // This background context comes from a static call, while the other context comes from
            // the second provider, so the dependencies receive both.
            CoroutineContext defaultContext = ProvidersFactory.provideBackgroundContext();
            WorkflowInternalsTracer settingsSource = (WorkflowInternalsTracer)third.get();
            FeatureFlaggedStableEventHandlersAvailability developerSettings = (FeatureFlaggedStableEventHandlersAvailability)fourth.get();
            result = new SettingsDependencies(source, providedContext, defaultContext, settingsSource, developerSettings);
         }
      }

      return result;
   }
}

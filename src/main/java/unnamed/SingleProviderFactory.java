package unnamed;

import android.app.Application;

import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.common.persistence.RealLogDriverLogger;
import com.squareup.common.persistence.RealSqliteLogStoreConfig;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.texttospeech.RealTextToSpeechWorkflow;
import com.squareup.time.RealCurrentTime;
import com.squareup.workflow1.WorkflowInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;

/**
 * One factory class serves the SDK component's bindings that take a single provider (the device
 * serial, the global files and preferences, the market feature decorator, the workflow internals
 * tracer, the Datadog environment, the e-money analytics buffer, the event streams' log filter
 * policies and observers, the log store, Metron flag, RUM session and work tag bindings, the current
 * time and its change monitor, the feature flags database dispatchers, toasts, the text-to-speech
 * engine and workflow, the NFC adapter and USB manager holders, the reader activity logger, the
 * Square reader device factory, the key provision compatibility checker's config, the queue bert
 * key source, the workflow tracer's interceptor list and the firmware upload progress).
 * kind picks what get() builds.
 */
public final class SingleProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    /**
     * The provider is kept unresolved, and nothing is fetched until get().
     */
    public SingleProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RealDatadogEnvironment((Clock2) this.provider.get());
            case 1:
                return new RealDeviceSerial((Application) this.provider.get());
            case 2:
                return new AnalyticsEventBuffer((AnalyticsLogger) this.provider.get());
            case 3:
                // The event stream v1 log filter policy: the consent status holder's kind 1 (kind 0 is
                // the CDP one).
                return new ConsentStatusHolder((ConsentStatus) this.provider.get(), (byte) 1);
            case 4:
                return new Es1LogObserver((LogRelay) this.provider.get());
            case 5:
                // The event stream v2 log filter policy: the consent status holder's kind 2.
                return new ConsentStatusHolder((ConsentStatus) this.provider.get(), (byte) 2);
            case 6:
                return new ResultForwarder((LogRelay) this.provider.get());
            case 7:
                // The firmware update's upload progress, reported through the progress store.
                return new AssetUploadProgress((ProgressReporter) this.provider.get());
            case 8:
                // The global files and preferences are the application's own.
                return new FileAndPrefsProvider((byte) 1, (Application) this.provider.get());
            case 9:
                return new FeatureFlagTimeouts((RealFeatureFlagsClient) this.provider.get());
            case 10:
                // The logger gets the Metron provider itself and resolves it on its first log.
                return new RealLogDriverLogger(this.provider);
            case 11:
                return new LogUploadFlags((Clock2) this.provider.get());
            case 12:
                return new MarketFeatureProviderDecorator((MarketFeatures) this.provider.get());
            case 13:
                return new MetronFeatureFlag((RealFeatureFlagsClient) this.provider.get());
            case 14:
                return new NfcAdapterHolder((Application) this.provider.get());
            case 15:
                return new SourceWrapper((ReaderMarker) this.provider.get());
            case 16:
                return new ReaderActivityLogger((AnalyticsContext) this.provider.get(), new ExclusionRectsModifier((byte) 0), new PointerSupport());
            case 17:
                return new ConditionalStringAssigner((StringHolder2) this.provider.get());
            case 18:
                return new WorkForEngine((EngineHolder) this.provider.get());
            case 19: {
                CoroutineContext context = AppCoroutineContexts.background;
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new RealSqliteLogStoreConfig((LogUploadFlags) this.provider.get(), context);
            }
            case 20:
                return new SquareReaderDeviceFactory((ProvidedHandler) this.provider.get());
            case 21:
                // The TCP backend factory: its createBackend logs through this state logger factory.
                return new TypedHolder2((byte) 0, (FeatureFlagStore) this.provider.get());
            case 24:
                // The unified eventing log observer (main's ThrowingConsumer2) keeps no relay: the relay
                // is resolved and the observer built without it.
                this.provider.get();
                return new ThrowingConsumer2();
            case 25:
                return new UsbManagerHolder((Application) this.provider.get());
            case 26:
                // The delegating logger is handed out as the log driver's event sink.
                return (EventSink2) this.provider.get();
            case 27:
                return Collections.singletonList((WorkflowInterceptor) this.provider.get());
            case 28:
                return new WorkflowInternalsTracer((RealFeatureFlagsClient) this.provider.get());
            case 29:
                return ((SqlDatabaseHolder) this.provider.get()).database;
            case 30:
                return new RealCurrentTime((CurrentTimeZone) this.provider.get());
            case 31:
                // The current time is the real one.
                return (CurrentTime) this.provider.get();
            case 32:
                // The feature flags database gets its own serial thread for reads and writes.
                return ((DatabaseDispatcherFactory) this.provider.get()).createDispatchers("Sq-LdFeatureFlagsDatabaseThread", false, null, null);
            case 33:
                return new RealTextToSpeechWorkflow((TtsEngine) this.provider.get(), UuidGenerator2.instance);
            case 34:
                // Toasts are shown over the foreground activity.
                return new StateHolder5((CrossDataSource) this.provider.get());
            case 35:
                return new TtsEngine.Holder((Application) this.provider.get());
            case 36: {
                // The engine is its init listener's: TextToSpeech reports to it once it is set up.
                TtsReadyListener listener = new TtsReadyListener();
                TtsEngine engine = new TtsEngine((TtsEngine.Holder) this.provider.get(), listener);
                listener.engine = engine;
                return engine;
            }
            case 37:
                return new TimeInfoChangedMonitor((Application) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}

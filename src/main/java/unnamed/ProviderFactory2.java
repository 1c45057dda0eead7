/*
 * Dagger provider that supplies, through a set of shared instances, flag singletons, fresh service
 * objects, executors and a coroutine dispatcher. Each instance stores its kind at construction,
 * and get() picks the branch from that kind on every call, so an instance always returns the same
 * sort of object. Singleton branches pass the object through checkNotNull and return that same
 * object every time. Branches that call a constructor or a factory create a new object on each
 * get().
 */
package unnamed;

import com.squareup.sdk.mobilepayments.analytics.IncludeEventstreamV1;
import com.squareup.sdk.mobilepayments.analytics.IncludeEventstreamV2;
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * One Factory class serves many bindings. Each shared static instance fixes kind, and get()
 * switches on it. Kinds 0 to 28 have their own case, while 29 and any other value fall to default.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class ProviderFactory2 implements Factory {

    /**
     * Kinds 0 to 4 return shared flag singletons; no instance here uses kind 5 or 19, and a kind
     * with no case, such as 5 passed to the public constructor, returns the default branch's flag.
     */
    public static final ProviderFactory2 featureFlag30 = new ProviderFactory2((byte)0);
    public static final ProviderFactory2 featureFlag31 = new ProviderFactory2((byte)1);
    public static final ProviderFactory2 featureFlag43 = new ProviderFactory2((byte)2);
    public static final ProviderFactory2 featureFlag64 = new ProviderFactory2((byte)3);
    public static final ProviderFactory2 featureFlag75 = new ProviderFactory2((byte)4);
    public static final ProviderFactory2 logDriverSettings = new ProviderFactory2((byte)6);
    public static final ProviderFactory2 networkTuningConfig = new ProviderFactory2((byte)7);
    public static final ProviderFactory2 logDriverDbDispatcher = new ProviderFactory2((byte)8);
    public static final ProviderFactory2 logRelayExecutor = new ProviderFactory2((byte)9);
    public static final ProviderFactory2 featureFlag126 = new ProviderFactory2((byte)10);
    public static final ProviderFactory2 featureFlag127 = new ProviderFactory2((byte)11);
    public static final ProviderFactory2 featureFlag128 = new ProviderFactory2((byte)12);
    public static final ProviderFactory2 featureFlag129 = new ProviderFactory2((byte)13);
    public static final ProviderFactory2 featureFlag130 = new ProviderFactory2((byte)14);
    public static final ProviderFactory2 featureFlag131 = new ProviderFactory2((byte)15);
    public static final ProviderFactory2 featureFlag132 = new ProviderFactory2((byte)16);
    public static final ProviderFactory2 featureFlag133 = new ProviderFactory2((byte)17);
    public static final ProviderFactory2 featureFlag137 = new ProviderFactory2((byte)18);
    public static final ProviderFactory2 defaultSettings = new ProviderFactory2((byte)20);
    public static final ProviderFactory2 featureFlag139 = new ProviderFactory2((byte)21);
    public static final ProviderFactory2 syncScheduler = new ProviderFactory2((byte)22);
    public static final ProviderFactory2 compositeUncaughtHandler = new ProviderFactory2((byte)23);
    public static final ProviderFactory2 engineHolder = new ProviderFactory2((byte)24);
    public static final ProviderFactory2 eventStream = new ProviderFactory2((byte)25);
    public static final ProviderFactory2 logEventSink = new ProviderFactory2((byte)26);
    public static final ProviderFactory2 logUploadQueue = new ProviderFactory2((byte)27);
    public static final ProviderFactory2 logCleanupTask = new ProviderFactory2((byte)28);
    public static final ProviderFactory2 featureFlag149 = new ProviderFactory2((byte)29);
    /**
     * The byte get() reads to choose a branch; it is set once in the constructor and never
     * changes.
     */
    public final byte kind;

    /**
     * Public, so code outside the shared fields above can build a provider for any byte value.
     */
    public ProviderFactory2(byte b)
    {
        kind = b;
    }

    @Override
    public final Object get()
    {
        // Every case ends in a return and none falls through, so a new case needs its own return.
        switch (kind)
        {
            case 0:
            {
                // checkNotNull throws a NullPointerException carrying this message when its
                // argument is null and otherwise passes it on; every flag case repeats the same
                // guard.
                Preconditions.checkNotNull(IncludeEventstreamV1.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return IncludeEventstreamV1.INSTANCE;
            }
            case 1:
            {
                Preconditions.checkNotNull(IncludeEventstreamV2.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return IncludeEventstreamV2.INSTANCE;
            }
            case 2:
            {
                Preconditions.checkNotNull(PlayIntegrityTokenFlag.INCLUDE_PLAY_INTEGRITY_TOKEN, "Cannot return null from a non-@Nullable @Provides method");
                return PlayIntegrityTokenFlag.INCLUDE_PLAY_INTEGRITY_TOKEN;
            }
            case 3:
            {
                Preconditions.checkNotNull(StagingListsFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return StagingListsFlag.INSTANCE;
            }
            case 4:
            {
                Preconditions.checkNotNull(UseSessionFlagsV2ApiFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return UseSessionFlagsV2ApiFlag.INSTANCE;
            }
            case 6:
            {
                // Each call builds a new holder whose current logger starts as
                // DefaultLogDriverLogger.
                LogDriverLoggerHolder logdriverSettings = new LogDriverLoggerHolder();
                logdriverSettings.current = DefaultLogDriverLogger.INSTANCE;
                return logdriverSettings;
            }
            case 7:
            {
                // Each call wraps the one shared DefaultSqliteLogStoreConfig as the delegate of a
                // new NetworkTuningConfig, so all returned configs share that source.
                DefaultSqliteLogStoreConfig source = DefaultSqliteLogStoreConfig.INSTANCE;
                NetworkTuningConfig config = new NetworkTuningConfig();
                config.delegate = source;
                return config;
            }
            case 8:
            {
                // Each call starts a new single-thread dispatcher whose thread is named
                // log-driver-db; the dispatcher keeps that thread until it is closed, so repeated
                // get() calls create more threads.
                ExecutorCoroutineDispatcher dispatcherlogrelaydbinstance = ThreadPoolDispatcherKt.newSingleThreadContext("log-driver-db");
                Preconditions.checkNotNull(dispatcherlogrelaydbinstance, "Cannot return null from a non-@Nullable @Provides method");
                return dispatcherlogrelaydbinstance;
            }
            case 9:
            {
                // Each call creates a new single-thread executor named LogRelay and hands it to a
                // SharedExecutor built with kind byte 1.
                ExecutorService executorserviceinstance = NamedExecutorsKt.newNamedSingleThreadExecutor("LogRelay");
                return new SharedExecutor((byte) 1, executorserviceinstance);
            }
            case 10:
            {
                // Kinds 10 to 18 return more flag singletons under the same null guard.
                Preconditions.checkNotNull(MaxEventSizeFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return MaxEventSizeFlag.INSTANCE;
            }
            case 11:
            {
                Preconditions.checkNotNull(MaxLogCountFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return MaxLogCountFlag.INSTANCE;
            }
            case 12:
            {
                Preconditions.checkNotNull(MaxLogCountWhenDbUnavailableFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return MaxLogCountWhenDbUnavailableFlag.INSTANCE;
            }
            case 13:
            {
                Preconditions.checkNotNull(BufferTrimCountWhenDbUnavailableFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return BufferTrimCountWhenDbUnavailableFlag.INSTANCE;
            }
            case 14:
            {
                Preconditions.checkNotNull(BufferFlushSizeFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return BufferFlushSizeFlag.INSTANCE;
            }
            case 15:
            {
                // This flag class exposes its singleton through a lowercase instance field rather
                // than an INSTANCE field.
                Preconditions.checkNotNull(LogDriverUploadIntervalFlag.instance, "Cannot return null from a non-@Nullable @Provides method");
                return LogDriverUploadIntervalFlag.instance;
            }
            case 16:
            {
                Preconditions.checkNotNull(MetronBreadcrumbsFlag.metronBreadcrumbsEnabled, "Cannot return null from a non-@Nullable @Provides method");
                return MetronBreadcrumbsFlag.metronBreadcrumbsEnabled;
            }
            case 17:
            {
                Preconditions.checkNotNull(MetronCdpMapMigrationFlag.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return MetronCdpMapMigrationFlag.INSTANCE;
            }
            case 18:
            {
                Preconditions.checkNotNull(MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
                return MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure.INSTANCE;
            }
            case 20:
            {
                // Kinds 20, 22, 23, 24, 26, 27 and 28 call a constructor, which cannot yield null,
                // so they skip the guard and return a distinct object per call.
                return new DefaultSettings();
            }
            case 21:
            {
                Preconditions.checkNotNull(NfcBlockedDevicesSetting.NFC_BLOCKED_DEVICES, "Cannot return null from a non-@Nullable @Provides method");
                return NfcBlockedDevicesSetting.NFC_BLOCKED_DEVICES;
            }
            case 22:
            {
                return new SyncScheduler();
            }
            case 23:
            {
                return new CompositeUncaughtHandler();
            }
            case 24:
            {
                return new EngineHolder();
            }
            case 25:
            {
                // Each call returns a new EventFlowHolder.
                EventFlowHolder eventStream = new EventFlowHolder();
                SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
                return eventStream;
            }
            case 26:
            {
                return new LogEventSink();
            }
            case 27:
            {
                return new LogUploadQueue();
            }
            case 28:
            {
                return new LogCleanupTask();
            }
            default:
            {
                // Reached by kind 29, the featureFlag149 instance, and by any kind that has no
                // case of its own.
                Preconditions.checkNotNull(PartialTreeRenderingFlag.PARTIAL_TREE_RENDERING, "Cannot return null from a non-@Nullable @Provides method");
                return PartialTreeRenderingFlag.PARTIAL_TREE_RENDERING;
            }
        }
    }

}

/*
 * Dagger factory that hands out coroutine contexts, a fixed string, a new holder and many static
 * flag objects, and get() picks among them by the kind byte set at construction. Static instances
 * cover kinds 0, 2, 3 and 6 to 29. Kinds 1, 4 and 5 can only be built through the public
 * constructor, and the three static provide methods build contexts directly without going through
 * a factory. Every non-literal result passes through Dagger's checkNotNull, so a null context or
 * singleton fails at get() with a NullPointerException instead of reaching its consumer.
 */
package unnamed;

import com.squareup.connectivity.ConnectivityLogTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory whose kind byte selects what get() provides. All the static instances are
 * stateless and shared.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class ProvidersFactory implements Factory {
    /**
     * Kind 0: get() returns a fixed string literal.
     */
    public static final ProvidersFactory apiVersion = new ProvidersFactory((byte) 0);
    /**
     * Kind 2: the shared io context, returned as it is.
     */
    public static final ProvidersFactory ioContext = new ProvidersFactory((byte) 2);
    /**
     * Kind 3: the shared main context, returned as it is.
     */
    public static final ProvidersFactory mainContext = new ProvidersFactory((byte) 3);
    /**
     * Kind 6: unlike the other static instances, get() builds a new StateFlowHolder on every call.
     */
    public static final ProvidersFactory CRASH_USER_IDENTIFIER_RELAY = new ProvidersFactory((byte) 6);
    /**
     * Kinds 7 to 29 run in order through featureFlag103, and each returns one singleton from the
     * switch in get(). Kind 29 is served by the default branch.
     */
    public static final ProvidersFactory featureFlag81 = new ProvidersFactory((byte) 7);
    public static final ProvidersFactory featureFlag82 = new ProvidersFactory((byte) 8);
    public static final ProvidersFactory featureFlag83 = new ProvidersFactory((byte) 9);
    public static final ProvidersFactory featureFlag84 = new ProvidersFactory((byte) 10);
    public static final ProvidersFactory featureFlag85 = new ProvidersFactory((byte) 11);
    public static final ProvidersFactory featureFlag86 = new ProvidersFactory((byte) 12);
    public static final ProvidersFactory featureFlag87 = new ProvidersFactory((byte) 13);
    public static final ProvidersFactory featureFlag88 = new ProvidersFactory((byte) 14);
    public static final ProvidersFactory featureFlag89 = new ProvidersFactory((byte) 15);
    public static final ProvidersFactory featureFlag90 = new ProvidersFactory((byte) 16);
    public static final ProvidersFactory featureFlag91 = new ProvidersFactory((byte) 17);
    public static final ProvidersFactory featureFlag92 = new ProvidersFactory((byte) 18);
    public static final ProvidersFactory featureFlag93 = new ProvidersFactory((byte) 19);
    public static final ProvidersFactory featureFlag94 = new ProvidersFactory((byte) 20);
    public static final ProvidersFactory featureFlag95 = new ProvidersFactory((byte) 21);
    public static final ProvidersFactory featureFlag96 = new ProvidersFactory((byte) 22);
    public static final ProvidersFactory featureFlag97 = new ProvidersFactory((byte) 23);
    public static final ProvidersFactory featureFlag98 = new ProvidersFactory((byte) 24);
    public static final ProvidersFactory featureFlag99 = new ProvidersFactory((byte) 25);
    public static final ProvidersFactory featureFlag100 = new ProvidersFactory((byte) 26);
    public static final ProvidersFactory featureFlag101 = new ProvidersFactory((byte) 27);
    public static final ProvidersFactory featureFlag102 = new ProvidersFactory((byte) 28);
    public static final ProvidersFactory featureFlag103 = new ProvidersFactory((byte) 29);
    /**
     * Set once per instance. get() switches on it, and any value outside 0 to 28, negatives
     * included, takes the default branch.
     */
    public final byte kind;

    /**
     * Public, so kinds that have no static field, such as 1, 4 and 5, can still be built.
     */
    public ProvidersFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the shared background context unchanged, the same value that get() returns for kind
     * 4.
     */
    public static final CoroutineContext provideBackgroundContext() {
        CoroutineContext context = AppCoroutineContexts.background;
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * Also used by get() for kind 5.
     */
    public static final CoroutineContext provideSerialIoContext() {
        CoroutineContext io = AppCoroutineContexts.io;
        // Takes the dispatcher element out of the io context by its key.
        CoroutineContext.Element element = io.get(CoroutineDispatcher.Key);
        // Throws NullPointerException if the io context holds no dispatcher, so the cast below
        // never sees null.
        element.getClass();
        // one-at-a-time view of the io dispatcher
        CoroutineContext context = io.plus(((CoroutineDispatcher) element).limitedParallelism(1, null));
        // Adding the limited view with plus replaces the io dispatcher, because both sit under the
        // dispatcher key, and keeps every other io element.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * Background counterpart of provideSerialIoContext, built in the same way from the shared
     * background context.
     */
    public static final CoroutineContext serialComputationContext() {
        CoroutineContext background = AppCoroutineContexts.background;
        CoroutineContext.Element element = background.get(CoroutineDispatcher.Key);
        // Throws NullPointerException if the background context has no dispatcher element, before
        // the cast.
        element.getClass();
        // one-at-a-time view of the background dispatcher
        CoroutineContext context = background.plus(((CoroutineDispatcher) element).limitedParallelism(1, null));
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * Each call evaluates its branch again. Kinds 1, 5 and 6 build a new result on every call, and
     * the other kinds return existing static values.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            // A literal can never be null, so this branch is the only one with no null check.
            case 0:
                return "2024-08-21";
            case 1:
                {
                    // Main-thread dispatcher context taken from Compose's AndroidUiDispatcher.
                    CoroutineContext value = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
                    // Throws NullPointerException at once if the main context is null, before plus
                    // is called on it.
                    value.getClass();
                    // Adds the coroutine name "AUD", which coroutine debug output can show for
                    // work run in this context.
                    CoroutineContext context = value.plus(new kotlinx.coroutines.CoroutineName("AUD"));
                    // Dagger's checkNotNull throws NullPointerException with this message when
                    // given null, and otherwise returns normally.
                    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return context;
                }
            // Kinds 2, 3 and 4 pass the io, main and background contexts from AppCoroutineContexts
            // through as they are.
            case 2:
                {
                    CoroutineContext context = AppCoroutineContexts.io;
                    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return context;
                }
            case 3:
                {
                    CoroutineContext context = AppCoroutineContexts.main;
                    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return context;
                }
            case 4:
                {
                    CoroutineContext context = AppCoroutineContexts.background;
                    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return context;
                }
            // A one-at-a-time io context, built fresh by provideSerialIoContext.
            case 5:
                return provideSerialIoContext();
            // A constructor result cannot be null, so this branch has no check.
            case 6:
                return new StateFlowHolder();
            // Kinds 7 to 28 each return a static singleton. Each one is null-checked, so a missing
            // value fails here and not at the consumer.
            case 7:
                {
                    DatadogTraceEndpoint instance = DatadogTraceEndpoint.TRACE_ENDPOINT;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 8:
                {
                    DatadogTracesFeatureFlag instance = DatadogTracesFeatureFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 9:
                {
                    DatadogTracingFlag instance = DatadogTracingFlag.INTERNAL_TRACING_FLAG;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 10:
                {
                    DatadogUploadDelayMultiplierFlag instance = DatadogUploadDelayMultiplierFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 11:
                {
                    DatadogUploadDelayMultiplierOnErrorFlag instance = DatadogUploadDelayMultiplierOnErrorFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 12:
                {
                    DatadogUploadErrorReportingFlag instance = DatadogUploadErrorReportingFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 13:
                {
                    DatadogUploadMaxDelayFlag instance = DatadogUploadMaxDelayFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 14:
                {
                    DatadogUploadMaxDelayOnErrorFlag instance = DatadogUploadMaxDelayOnErrorFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 15:
                {
                    DatadogUserJourneyMetadataPluginFlag instance = DatadogUserJourneyMetadataPluginFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 16:
                {
                    CustomRumEndpointOption instance = CustomRumEndpointOption.CUSTOM_RUM_ENDPOINT;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 17:
                {
                    LoggerMinPriorityOption instance = LoggerMinPriorityOption.MIN_PRIORITY_THRESHOLD;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 18:
                {
                    ScreenOwnerFlag instance = ScreenOwnerFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 19:
                {
                    AndroidAttestationsEnabledFlag instance = AndroidAttestationsEnabledFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 20:
                {
                    AttestationFeatureFlag instance = AttestationFeatureFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 21:
                {
                    AttestedKeyTimeoutFlag instance = AttestedKeyTimeoutFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 22:
                {
                    CardReaderInitTimeoutFlag instance = CardReaderInitTimeoutFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 23:
                {
                    CardReaderSquidTmsUpdateFlag instance = CardReaderSquidTmsUpdateFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 24:
                {
                    ConnectedDevicesDipSlotOverridesFlag instance = ConnectedDevicesDipSlotOverridesFlag.CONNECTED_DEVICES_DIP_SLOT_OVERRIDES;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 25:
                {
                    ConnectivityFeatureFlag instance = ConnectivityFeatureFlag.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 26:
                {
                    // Unlike its neighbours, this singleton comes from an imported package.
                    ConnectivityLogTags instance = ConnectivityLogTags.INSTANCE;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 27:
                {
                    DisconnectOnLcrFatalErrorsFlag instance = DisconnectOnLcrFatalErrorsFlag.flag;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            case 28:
                {
                    DumpHeapOnOomCrashFlag instance = DumpHeapOnOomCrashFlag.DUMP_HEAP_ON_OOM_CRASH;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
            // Kind 29 lands here, and so does every value not matched above, so an unexpected kind
            // yields this flag instead of failing.
            default:
                {
                    EcrNativeAudioFlag instance = EcrNativeAudioFlag.ENABLE_ECR_NATIVE_AUDIO;
                    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    return instance;
                }
        }
    }
}

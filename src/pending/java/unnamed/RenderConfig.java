/*
 * Immutable bundle of rendering collaborators, built from all explicit arguments or from a shorter
 * constructor that fills in defaults. Both paths set randomSource, scheduler, validator and
 * identity to fixed singletons whatever the arguments. The last step creates a DispatchTracker
 * that receives this object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RenderConfig {
    public final EntryFactoryBase environment;
    public final SnapshotSource clock;
    public final BringIntoViewRequest randomSource;
    public final PathResolver pathResolver;
    public final ConstantProvider2 storage;
    public final NetworkState networkState;
    public final TypeTagSingleton scheduler;
    public final RenderFormatter formatter;
    public final NativeLibraryExtractor validator;
    public final TypeResolver3 eventSink;
    public final Iterable sources;
    public final KeyConfig lifecycle;
    public final SlotPolicy identity;
    public final CardLookup history;
    public final RenderSettings settings;
    public final ExtensionRegistry2 telemetry;
    public final RenderCache cache;
    public final List<Object> listeners;
    public final BooleanProvider errorPolicy;
    public final DispatchTracker dispatchTracker;

    public RenderConfig(EntryFactoryBase environment, SnapshotSource clock, DefaultPathResolver pathResolver, DefaultConstantProvider storage, NetworkState networkState, Iterable sources, KeyConfig lifecycle, CardLookup history, RenderSettings settings, ExtensionRegistry2 telemetry, RenderCache cache, TaggedDelegate delegate, int mask) {
        // Mask bit 16 (65536) replaces the given cache with SharedInstances2.helperInstance, and
        // bit 19 (524288) picks ReactBridgeHelper.EMPTY_MAP over DebugFlagProviderImpl.DEFAULT as
        // the error policy; mask 65536 thus swaps the cache but keeps the debug-flag default. The
        // formatter and event sink are always their DEFAULT values, and the listener list holds
        // only DefaultListener.INSTANCE.
        this(environment, clock, pathResolver, storage, networkState, RenderFormatter.DEFAULT, WrappingKeyManager.DEFAULT, sources, lifecycle, history, settings, telemetry, (mask & 65536) != 0 ? SharedInstances2.helperInstance : cache, delegate, CollectionsKt.listOf(DefaultListener.INSTANCE), (524288 & mask) != 0 ? ReactBridgeHelper.EMPTY_MAP : DebugFlagProviderImpl.DEFAULT);
    }

    public RenderConfig(EntryFactoryBase environment, SnapshotSource clock, PathResolver pathResolver, ConstantProvider2 storage, NetworkState networkState, RenderFormatter formatter, TypeResolver3 eventSink, Iterable sources, KeyConfig lifecycle, CardLookup history, RenderSettings settings, ExtensionRegistry2 telemetry, RenderCache cache, TaggedDelegate delegate, List listeners, BooleanProvider errorPolicy) {
        BringIntoViewRequest bringIntoViewRequest = BringIntoViewRequest.DEFAULT;
        TypeTagSingleton typeTagSingleton = TypeTagSingleton.INSTANCE;
        NativeLibraryExtractor nativeLibraryExtractor = NativeLibraryExtractor.DEFAULT;
        this.environment = environment;
        this.clock = clock;
        this.randomSource = bringIntoViewRequest;
        this.pathResolver = pathResolver;
        this.storage = storage;
        this.networkState = networkState;
        this.scheduler = typeTagSingleton;
        this.formatter = formatter;
        this.validator = nativeLibraryExtractor;
        this.eventSink = eventSink;
        this.sources = sources;
        this.lifecycle = lifecycle;
        this.identity = DefaultSlotPolicy.INSTANCE;
        this.history = history;
        this.settings = settings;
        this.telemetry = telemetry;
        this.cache = cache;
        this.listeners = listeners;
        this.errorPolicy = errorPolicy;
        // Runs last, so the tracker, handed this, finds every other field already assigned.
        this.dispatchTracker = new DispatchTracker(this);
    }
}

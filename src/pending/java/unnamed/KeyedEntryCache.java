/*
 * Per-dynamic-range cache of ProfileTable objects drawn from one EncoderProfilesProvider. The
 * constructor builds a table for each requested range and keeps only the non-empty ones as eager
 * entries. Those eager keys are the supported ranges. getEntry answers fully specified ranges from
 * the eager map only. Other ranges are built on demand when compatible with a supported range,
 * then kept in a lazy map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class KeyedEntryCache {

    public static final KeyedEntryCache DEFAULT = new KeyedEntryCache(EncoderProfilesProvider.DEFAULT, 1, SetsKt.emptySet());
    public final EncoderProfilesProvider config;

    public final LinkedHashMap<DynamicRangeSpec, ProfileTable> eagerEntries;
    public final int limit;

    public final LinkedHashMap<DynamicRangeSpec, ProfileTable> lazyEntries;

    public final Set<DynamicRangeSpec> supportedDynamicRanges;

    public KeyedEntryCache(EncoderProfilesProvider encoderProfilesProvider, int limit, Set<DynamicRangeSpec> set) {
        this.config = encoderProfilesProvider;
        this.limit = limit;
        this.eagerEntries = new LinkedHashMap<>();
        this.lazyEntries = new LinkedHashMap<>();
        for (DynamicRangeSpec dynamicRangeSpec : set) {
            ProfileTable table = new ProfileTable(new RangeProfilesProvider(this.config, dynamicRangeSpec), this.limit);
            // A range whose table has no entries is dropped here, so it never becomes a supported
            // range.
            if (!new ArrayList(table.entries.keySet()).isEmpty()) {
                this.eagerEntries.put(dynamicRangeSpec, table);
            }
        }
        // This is a live key view of eagerEntries, not a separate set.
        this.supportedDynamicRanges = this.eagerEntries.keySet();
    }

    public final ProfileTable getEntry(DynamicRangeSpec dynamicRangeSpec) {
        ProfileTable created;
        // A fully specified range that was not supported at construction returns null, with no
        // lazy fallback.
        if (dynamicRangeSpec.isFullySpecified()) {
            return this.eagerEntries.get(dynamicRangeSpec);
        }
        ProfileTable cached = this.lazyEntries.get(dynamicRangeSpec);
        if (cached != null) {
            return cached;
        }
        if (CoreUtils.containsCompatibleRange(dynamicRangeSpec, this.eagerEntries.keySet())) {
            created = new ProfileTable(new RangeProfilesProvider(this.config, dynamicRangeSpec), this.limit);
        } else {
            created = null;
        }
        // A null is stored too, but get reads it back as a miss, so an incompatible range is
        // checked again on every call.
        this.lazyEntries.put(dynamicRangeSpec, created);
        return created;
    }
}

/*
 * Answers camera output-size queries from a KeyedEntryCache keyed by dynamic range. Support for
 * sizes at all is read once from CameraConfig at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SupportedSizeProvider implements SizeCapabilities {
    public final KeyedEntryCache sizeSource;
    public final boolean supported;

    public SupportedSizeProvider(KeyedEntryCache keyedEntryCache, CameraConfig cameraConfig) {
        this.sizeSource = keyedEntryCache;
        // Captured once at construction and not read again.
        this.supported = cameraConfig.supportsOutputSizes();
    }

    @Override
    public final Set getSupportedSizes() {
        // Returns the cache's key set as is.
        return this.sizeSource.keys;
    }

    @Override
    public final boolean isSupported() {
        return this.supported;
    }

    @Override
    public final android.util.Size getOutputSize(ConstantQuality constantQuality, DynamicRangeSpec dynamicRangeSpec) {
        KeyedEntryCache keyedEntryCache = this.sizeSource;
        keyedEntryCache.getClass();
        constantQuality.getClass();
        EntryHolder entry = keyedEntryCache.getEntry(dynamicRangeSpec);
        // An unknown dynamic range, or a quality with no config in that entry, yields null rather
        // than throwing.
        if (entry != null) {
            ConfigHolder config = entry.forQuality(constantQuality);
            if (config != null) {
                return config.resolution.toSize();
            }
        }
        return null;
    }

    @Override
    public final List getOutputSizes(DynamicRangeSpec dynamicRangeSpec) {
        KeyedEntryCache keyedEntryCache = this.sizeSource;
        keyedEntryCache.getClass();
        EntryHolder entry = keyedEntryCache.getEntry(dynamicRangeSpec);
        if (entry != null) {
            // A new list of the entry's keys, so callers can change it without touching the entry.
            // An unknown range yields an empty list.
            return new ArrayList<>(entry.entries.keySet());
        }
        return CollectionsKt.emptyList();
    }
}

/*
 * Stores four sources from its constructor and, on first use, derives two values from this
 * instance: the primary CameraGraph and a map from OutputKey to OutputSpec. Both come from
 * LazyInitializer3, selected by the byte 0 or 1, and Kotlin's lazy runs each initializer at most
 * once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyResolver2 {
    public final Lazy keyMap;
    public final Lazy primary;
    public final ValueProvider5 valueSource;
    public final CameraExecutor configSource;
    public final CameraGraphHolder settingsSource;
    public final ValueProvider5 fallbackSource;

    public LazyResolver2(ValueProvider5 metadataSource, CameraExecutor configSource, CameraGraphHolder settingsSource, ValueProvider5 photoOutputFactory) {
        this.valueSource = metadataSource;
        this.configSource = configSource;
        this.settingsSource = settingsSource;
        this.fallbackSource = photoOutputFactory;
        this.primary = LazyKt.lazy(new LazyInitializer3(this, (byte) 0));
        this.keyMap = LazyKt.lazy(new LazyInitializer3(this, (byte) 1));
    }

    public final CameraGraph getPrimary() {
        return (CameraGraph) this.primary.getValue();
    }

    // Looks up each key in keyMap, skipping keys that have no entry.
    public final LinkedHashSet lookupAll(List keys) {
        // Insertion order follows the keys, and an equal spec found for several keys appears once;
        // an empty list gives an empty set.
        LinkedHashSet result = new LinkedHashSet<>();
        for (OutputKey key : (List<OutputKey>) keys) {
            OutputSpec value = (OutputSpec) ((Map) this.keyMap.getValue()).get(key);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }
}

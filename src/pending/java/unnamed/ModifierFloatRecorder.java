/*
 * Records float values keyed by FloatMapper in a FloatCache held in the m field of the node given
 * at construction, creating that cache on first use. The cache keeps three parallel arrays of
 * keys, values and state bytes plus a size. putValue either appends a new entry or updates an
 * existing one and its state. The density call is passed straight to the node.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class ModifierFloatRecorder implements FloatRecorder {
    public final androidx.compose.ui.node.j layoutNode;
    public boolean dirty;
    public long packedMin;
    public long packedMax;

    public ModifierFloatRecorder(androidx.compose.ui.node.j node) {
        this.layoutNode = node;
        this.packedMin = 9223372034707292159L;
        this.packedMax = 0L;
    }

    public final void putValue(FloatMapper mapper, float f) {
        androidx.compose.ui.node.j node = this.layoutNode;
        FloatCache floatCache = node.m;
        if (floatCache == null) {
            floatCache = new FloatCache();
            node.m = floatCache;
        }
        // Searches the whole keys array, including unused slots past size, and gives -1 when the
        // mapper is absent.
        int index = ArraysKt.indexOf((FloatMapper[]) floatCache.keys, mapper);
        if (index < 0) {
            int count = floatCache.size;
            FloatMapper[] keys = (FloatMapper[]) floatCache.keys;
            // When the arrays are full, all three double together so that one index stays valid in
            // each; for example, capacity 4 grows to 8.
            if (count == keys.length) {
                int newCapacity = count * 2;
                floatCache.keys = (FloatMapper[]) Arrays.copyOf(keys, newCapacity);
                floatCache.values = Arrays.copyOf((float[]) floatCache.values, newCapacity);
                floatCache.states = Arrays.copyOf((byte[]) floatCache.states, newCapacity);
            }
            ((FloatMapper[]) floatCache.keys)[count] = mapper;
            ((byte[]) floatCache.states)[count] = 3;
            ((float[]) floatCache.values)[count] = f;
            // A new entry is written at index size with state 3, and size then grows by one.
            floatCache.size++;
            return;
        }
        float[] values = (float[]) floatCache.values;
        // When the value is unchanged, it is not rewritten; only state 2 is reset to 0, and any
        // other state keeps its byte.
        if (values[index] == f) {
            byte[] states = (byte[]) floatCache.states;
            if (states[index] == 2) {
                states[index] = 0;
                return;
            }
            return;
        }
        // When the value differs, it is replaced and its state set to 1.
        values[index] = f;
        ((byte[]) floatCache.states)[index] = 1;
    }

    @Override // unnamed.FloatRecorder
    public final float k0() {
        return this.layoutNode.k0();
    }

    @Override // unnamed.FloatRecorder
    public final float getDensity() {
        // Returns the node's density unchanged.
        return this.layoutNode.getDensity();
    }
}

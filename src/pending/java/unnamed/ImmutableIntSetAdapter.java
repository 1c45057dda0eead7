/*
 * Turns the keyframe entries held by an ItemRegistry into VectorizedKeyframes. Each entry's value
 * is converted through the converter's toVector and stored with its easing under its int key. The
 * keys go into a list that also receives 0 and the registry's priority when they are not keys, and
 * the list is then sorted. buildDefault runs the same build with AppUpdateData.DEFAULT_CONVERTER.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class ImmutableIntSetAdapter implements DurationSpec {
    public final ItemRegistry source;

    public ImmutableIntSetAdapter(ItemRegistry sizeVector) {
        this.source = sizeVector;
    }

    @Override
    public final ReadOnlyFlagHolder buildDefault() {
        return this.build(AppUpdateData.DEFAULT_CONVERTER);
    }

    @Override
    public final VectorizedKeyframes build(ValueConverter selector) {

        ItemRegistry keysVector = this.source;
        IntKeyedMap entries = keysVector.entries;
        // Two extra slots of capacity leave room for the 0 and priority keys added later.
        IntList sortedKeys = new IntList(entries.size + 2);
        IntObjectMap2 bijectionMap = new IntObjectMap2(entries.size);
        int[] keys = entries.keys;
        Object[] blockArray = entries.values;
        long[] metadata = entries.metadata;
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots of each 8-slot metadata group
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Metadata holds one byte per slot, eight per long; a group is skipped only when
                // every byte has its top bit set and the next bit clear.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before the last and 7 for the last: group - lastGroup
                    // is negative until then, so its complement is non-negative and >>> 31 gives
                    // 0, while at the last group the complement of 0 is -1 and gives 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 marks an occupied slot; the shift by 8 at the end
                        // of the loop brings the next slot's byte down.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int id = keys[index];
                            KeyframeEntry node = (KeyframeEntry) blockArray[index];
                            sortedKeys.add(id);
                            // selector must be a ValueConverterImpl, and its toVector result is
                            // cast to VectorValue.
                            bijectionMap.set(id, new VectorizedKeyframeSpecElementInfo(
                                    (VectorValue) ((ValueConverterImpl) selector).toVector.invoke(node.value), node.easing));
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        if (!entries.containsKey(0)) {
            int size = sortedKeys.size;
            if (size < 0) {
                ThrowHelper2.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }

            sortedKeys.ensureCapacity(size + 1);
            int[] content = sortedKeys.content;
            int currentSize = sortedKeys.size;
            if (currentSize != 0) {
                ArraysKt.copyInto(content, content, 1, 0, currentSize);
            }

            // Key 0 goes in front after copyInto has shifted the existing keys one place right.
            content[0] = 0;
            sortedKeys.size++;
        }

        if (!entries.containsKey(keysVector.priority)) {
            sortedKeys.add(keysVector.priority);
        }

        int size = sortedKeys.size;
        if (size != 0) {
            int[] formationData = sortedKeys.content;
            Arrays.sort(formationData, 0, size);
        }

        return new VectorizedKeyframes(sortedKeys, bijectionMap, keysVector.priority, KeyframeDefaults.DEFAULT_MODE);
    }
}

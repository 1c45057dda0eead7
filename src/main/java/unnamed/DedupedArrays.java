/*
 * Gives each distinct key a dense index in first-seen order and records that index for every input
 * position. Keys and values are then packed into arrays with one slot per distinct key.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.HashMap;

/**
 * Packs keys and values by the index of each distinct key; for a repeated key the last value wins.
 */
public final class DedupedArrays {
  public final int[] indices;
  public final Object[] keys;
  public final Object[] values;

  public DedupedArrays(Object[] keyArray, Object[] valueArray) {
    int length = keyArray.length;
    int[] indexArray = new int[length];
    HashMap indexByKey = new HashMap();
    for (int i = 0; i < length; i++) {
      Object key = keyArray[i];
      Integer index = (Integer) indexByKey.get(key);
      if (index == null) {
        // The map's size before insertion is the next unused index. For example, keys b, a, b, c
        // give indices 0, 1, 0, 2.
        index = Integer.valueOf(indexByKey.size());
        indexByKey.put(key, index);
      }
      indexArray[i] = index.intValue();
    }
    this.indices = indexArray;
    this.keys = reorder(keyArray, indexArray);
    this.values = reorder(valueArray, indexArray);
  }

  /**
   * Writes each item to slot indices[i], so a later item overwrites an earlier one in the same
   * slot. The result keeps the input's component type and has one slot more than the largest
   * index, or no slots for empty input. items must not be longer than indices.
   */
  public static Object[] reorder(Object[] items, int[] indices) {
    int length = items.length;
    Class<?> componentType = items.getClass().getComponentType();
    int max = -1;
    for (int index : indices) {
      max = Math.max(max, index);
    }
    int size = max + 1;
    Object[] packed = (Object[]) Array.newInstance(componentType, size);
    for (int i = 0; i < length; i++) {
      packed[indices[i]] = items[i];
    }
    return packed;
  }
}

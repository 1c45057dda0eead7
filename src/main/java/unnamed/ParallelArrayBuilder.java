/*
 * Collects (key, value) pairs into four pairs of parallel arrays, one for each of int, float,
 * String and boolean values, each with its own count. Every add method writes at the current count
 * and doubles both arrays of its pair when they are full. This keeps keys[i] matched with
 * values[i] for every i below that count.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrayBuilder {
    /**
     * Before the first add of a type, its key and value arrays must be assigned, non-empty, and
     * the values at least as long as the keys. A zero-length pair doubles to length zero, and the
     * write then throws.
     */
    public int[] intKeys;
    public int[] intValues;
    public int intCount = 0;

    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount = 0;

    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount = 0;

    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount = 0;

    /**
     * Takes (value, key), unlike the other add methods, which take (key, value).
     */
    public final void addFloat(float value, int key) {
        int count = floatCount;
        int[] keys = this.floatKeys;
        // Example: with capacity 4 and floatCount 4, both arrays are copied to length 8 before
        // index 4 is written.
        if (count >= keys.length) {
            int[] grownKeys = Arrays.copyOf(keys, keys.length * 2);
            floatKeys = grownKeys;
            float[] grownValues = Arrays.copyOf(floatValues, floatValues.length * 2);
            floatValues = grownValues;
        }
        int[] currentKeys = this.floatKeys;
        int index = this.floatCount;
        currentKeys[index] = key;
        this.floatCount = index + 1;
        floatValues[index] = value;
    }

    public final void addInt(int key, int value) {
        int count = intCount;
        int[] keys = this.intKeys;
        if (count >= keys.length) {
            int[] grownKeys = Arrays.copyOf(keys, keys.length * 2);
            intKeys = grownKeys;
            int[] grownValues = Arrays.copyOf(intValues, intValues.length * 2);
            intValues = grownValues;
        }
        int[] currentKeys = this.intKeys;
        int index = this.intCount;
        currentKeys[index] = key;
        this.intCount = index + 1;
        intValues[index] = value;
    }

    public final void addString(int key, String value) {
        int count = stringCount;
        int[] keys = this.stringKeys;
        if (count >= keys.length) {
            int[] grownKeys = Arrays.copyOf(keys, keys.length * 2);
            stringKeys = grownKeys;
            String[] grownValues = Arrays.copyOf(stringValues, stringValues.length * 2);
            stringValues = grownValues;
        }
        int[] currentKeys = this.stringKeys;
        int index = this.stringCount;
        currentKeys[index] = key;
        this.stringCount = index + 1;
        stringValues[index] = value;
    }

    public final void addBoolean(int key, boolean value) {
        int count = boolCount;
        int[] keys = this.boolKeys;
        if (count >= keys.length) {
            int[] grownKeys = Arrays.copyOf(keys, keys.length * 2);
            boolKeys = grownKeys;
            boolean[] grownValues = Arrays.copyOf(boolValues, boolValues.length * 2);
            boolValues = grownValues;
        }
        int[] currentKeys = this.boolKeys;
        int index = this.boolCount;
        currentKeys[index] = key;
        this.boolCount = index + 1;
        boolValues[index] = value;
    }
}

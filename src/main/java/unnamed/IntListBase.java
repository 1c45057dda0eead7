package unnamed;

/**
 * The storage of an {@link IntList}: its first {@code size} elements of {@code values} are the list.
 */
public abstract class IntListBase {
    public int[] values;
    public int size;

    /** The element at {@code index}; an index outside 0 until size throws (androidx.collection's IntList.get). */
    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            PreconditionHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
        }
        return this.values[index];
    }
}

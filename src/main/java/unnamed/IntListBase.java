package unnamed;

/**
 * The storage of an {@link IntList}: its first {@code size} elements of {@code values} are the list.
 */
public abstract class IntListBase {
    public int[] values;
    public int size;
}

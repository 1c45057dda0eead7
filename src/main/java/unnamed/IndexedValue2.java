/*
 * Immutable pair of an int index and a boxed Integer value, which may be null.
 */
package unnamed;

public final class IndexedValue2 {

    public final int index;
    public final Integer value;

    public IndexedValue2(int index, final Integer value) {
        this.index = index;
        this.value = value;
    }
}

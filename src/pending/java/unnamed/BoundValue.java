/*
 * Result2 subtype that pairs a value with an int index; the type argument is passed to Result2.
 */
package unnamed;

public final class BoundValue extends Result2 {
    public final Object value;
    public final int index;

    public BoundValue(Object value, int index, int type) {
        super(type);
        this.value = value;
        this.index = index;
    }

}

/*
 * Holds one Object reference, fixed at construction because the field is final.
 */
package unnamed;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}

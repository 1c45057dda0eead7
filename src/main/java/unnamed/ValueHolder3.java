/*
 * Wraps one mutable object reference, set at construction or left null by the no-argument
 * constructor.
 */
package unnamed;

public final class ValueHolder3 {
    public Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }

    public ValueHolder3() {
    }
}

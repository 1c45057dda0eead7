/*
 * Subclass of kotlin.collections.e whose constructors both pass 0 to the parent.
 */
package unnamed;

public class BaseListHolder extends kotlin.collections.e {
    public BaseListHolder() {
        super(0);
    }

    public BaseListHolder(int capacity) {
        super(0);
    }
}

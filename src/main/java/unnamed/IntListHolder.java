/*
 * Exposes one IntList, constructed with 0 and created when the class initializes.
 */
package unnamed;

public abstract class IntListHolder {
    public static final IntList ZERO_VALUE = new IntList(0);
}

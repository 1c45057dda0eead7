/*
 * Declares one shared label instance named "inherited" with its flag off.
 */
package unnamed;

public final class InheritedVisibility extends RankedLabel {

    public static final InheritedVisibility INSTANCE;

    static {
        INSTANCE = new InheritedVisibility("inherited", false);
    }

    public InheritedVisibility(String name, boolean flag) {
        super(name, flag);
    }
}

/*
 * A LayoutStateBase whose constructors both pass 0 to the superclass.
 */
package unnamed;

public class DefaultLayoutState extends LayoutStateBase {
    public DefaultLayoutState() {
        this(0);
    }

    public DefaultLayoutState(final int i) {
        super(0);
    }
}

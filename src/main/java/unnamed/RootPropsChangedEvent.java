/*
 * Single shared workflow value whose only behaviour is the fixed label returned by toString.
 */
package unnamed;

public final class RootPropsChangedEvent implements Workflow {
    public static final RootPropsChangedEvent INSTANCE = new RootPropsChangedEvent();

    @Override
    public final String toString() {
        return "Root Props changed";
    }
}

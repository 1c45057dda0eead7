package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ContextHolder {
    /**
     * Both pools are built the same way, but only scopePool is read here.
     */
    public static final TabBarStyler contextPool = new TabBarStyler((byte) 5);
    public static final TabBarStyler scopePool = new TabBarStyler((byte) 5);

    /**
     * Creates an empty NodeVector on first use and stores it, so later calls return that same
     * instance.
     */
    public static final NodeVector currentContext() {
        TabBarStyler tabBarStyler = scopePool;
        NodeVector nodeVector = (NodeVector) tabBarStyler.getCurrentValue();
        if (nodeVector != null) {
            return nodeVector;
        }
        NodeVector nodeVector2 = new NodeVector(new CountAdjuster[0]);
        tabBarStyler.setCurrent(nodeVector2);
        return nodeVector2;
    }

    public static final DerivedStateImpl createLazy(Function0 function0) {
        return new DerivedStateImpl(function0, null);
    }
}

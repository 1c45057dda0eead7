package unnamed;

public interface PairPredicate {

    /**
     * Returns true when the relation holds for the two keys.
     */
    boolean test(NodeKey p1, NodeKey p2);
}

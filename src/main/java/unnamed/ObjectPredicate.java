package unnamed;

/** A test of one value. */
public interface ObjectPredicate {
    boolean test(Object obj);
}

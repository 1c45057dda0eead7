package unnamed;

public abstract class ContinuationFqNames {
    /**
     * Names the continuation class in the experimental coroutines package.
     */
    public static final NameFilterKey continuationClassId;

    static {
        continuationClassId = new NameFilterKey("kotlin.coroutines.experimental.Continuation");
    }
}

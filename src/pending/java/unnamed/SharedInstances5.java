package unnamed;

/**
 * Static container for a singleton instance.
 */
public abstract class SharedInstances5 {

    /**
     * Built during class initialization. The field is final, so it is never replaced.
     */
    public static final ArrayValue2 instance = new ArrayValue2();
}

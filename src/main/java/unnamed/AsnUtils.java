package unnamed;

/**
 * The lock that a snapshot map's records take to copy their map and version together (compose-runtime keeps its
 * own private); the other members R8 merged under this name stand at their call sites as the real ones.
 */
public final class AsnUtils {
    public static final Object lock = new Object();
}

package unnamed;

/**
 * What SharedHelper gives besides its named interfaces: a native library loader, a wall clock and an
 * availability check. Written from SharedHelper's overrides (no caller reaches them through this type).
 */
public interface SupportChecker {
    boolean loadLibrary(String name);

    long getCurrentTime();

    boolean isAvailable();
}

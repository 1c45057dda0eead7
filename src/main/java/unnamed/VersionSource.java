package unnamed;

/**
 * Gives a version string.
 */
public interface VersionSource {
    String getVersion();
}

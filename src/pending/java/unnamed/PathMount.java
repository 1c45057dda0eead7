/*
 * Pairs a path with a ReaderHolder and rejects at construction any path that does not both start
 * and end with '/'.
 */
package unnamed;

public final class PathMount {
    public final String path;
    public final ReaderHolder loader;

    public PathMount(String path, ReaderHolder loader) {
        // "/assets/" passes both checks, and "/" passes as well, while "" fails here before charAt
        // is reached; "assets/" fails here and "/assets" fails at the next check.
        if (path.isEmpty() || path.charAt(0) != '/') {
            Preconditions2.fail("Path should start with a slash '/'.");
            // If fail returns, throw null still ends construction, with a NullPointerException.
            throw null;
        }
        if (!path.endsWith("/")) {
            Preconditions2.fail("Path should end with a slash '/'");
            throw null;
        }
        this.path = path;
        this.loader = loader;
    }
}

package unnamed;

import java.io.Closeable;

/**
 * A resource that can be closed.
 */
public interface CloseableResource extends Closeable {}

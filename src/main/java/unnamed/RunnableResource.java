/*
 * A closeable resource that can also report whether it is still running.
 */
package unnamed;

import java.io.Closeable;

public interface RunnableResource extends Closeable {
    boolean isRunning();
}

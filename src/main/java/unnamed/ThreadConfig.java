/*
 * Adds to ReadableConfig one Executor-typed option key, camerax.core.thread.backgroundExecutor,
 * for storing and reading a background executor.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface ThreadConfig extends ReadableConfig {
    Config.Option<Executor> backgroundExecutorKey = Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class);
}

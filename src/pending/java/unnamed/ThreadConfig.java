package unnamed;

import java.util.concurrent.Executor;

public interface ThreadConfig extends ConfigDelegate {
    /**
     * Interface fields are static and final, so every implementer shares this key.
     */
    OptionKey backgroundExecutorKey = new OptionKey("camerax.core.thread.backgroundExecutor", Executor.class, null);
}

/*
 * Adapts a plain Executor to the camera library's native thread spec, so work the library
 * schedules runs on that executor.
 */
package unnamed;

import com.jalderix.nitro.camera.HybridNativeThreadSpec;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ExecutorThreadSpec extends HybridNativeThreadSpec {
    public final Executor executor;

    public ExecutorThreadSpec(Executor executor) {
        super();
        this.executor = executor;
    }

    @Override
    public final String getId() {
        // The id is whatever the executor's toString returns.
        return this.executor.toString();
    }

    @Override
    public final void runOnThread(Function0 function) {
        // The Kotlin function is wrapped in an ActionRunnable4 of kind 5 so the executor can run
        // it as a Runnable.
        ActionRunnable4 runnable = new ActionRunnable4(function, (byte)5);
        this.executor.execute(runnable);
    }
}

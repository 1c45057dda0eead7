package unnamed;

import com.squareup.ms.Ms;

import java.util.TimerTask;

/**
 * Posts the pause action to the minesweeper's executor unless the executor is shut down.
 */
public final class PauseTask extends TimerTask {
    public final Ms minesweeper;

    public PauseTask(Ms ms) {
        this.minesweeper = ms;
    }

    @Override
    public final void run() {
        DelegatingExecutorService executor = minesweeper.executor;
        // The timer can fire after the executor has stopped. In that case it logs and returns
        // without submitting anything.
        if (executor.delegate.isShutdown() || executor.delegate.isTerminated()) {
            BaseViewModel.log("MINESWEEPER - Exiting 'PauseTask.run' early as executor is shutdown or terminated.");
            return;
        }

        executor.execute(new CleanupRunnable((byte) 20));
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * A source of capture results that accepts listeners, optionally run on an executor.
 */
public interface ResultListenable {
    void addListener(ResultCallback3 listener);

    void addListenerOn(Executor executor, ResultCallback3 listener);

    CaptureFuture getSource();
}

/*
 * Contract for a result source that accepts observers, optionally run on a given executor, and
 * exposes its underlying ListenableFuture.
 */
package unnamed;

import androidx.camera.core.impl.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface ResultListenable {
    void addListener(Observable.Observer listener);

    void addListenerOn(Executor executor, Observable.Observer listener);

    ListenableFuture getSource();
}

/*
 * Disposable that holds one upstream disposable in an atomic reference. dispose, isDisposed and
 * setObserver all go through DisposableHelper, so swapping in a new observer disposes the previous
 * one. A set that comes after dispose disposes the new observer instead of keeping it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable implements Disposable {
    public final AtomicReference upstream = new AtomicReference<>();

    public ObserverDisposable() {
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        // This is true once dispose has stored the disposed marker, whatever was held before.
        return DisposableHelper.isDisposed((Disposable) this.upstream.get());
    }

    public void setObserver(LambdaObserver upstreamEmitter) {
        DisposableHelper.set(this.upstream, upstreamEmitter);
    }
}

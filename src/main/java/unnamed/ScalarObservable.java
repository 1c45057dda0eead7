/*
 * Observable that emits one fixed value. Because it implements ScalarSupplier, operators can read
 * the value through get without subscribing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ScalarObservable extends Observable implements ScalarSupplier {
    public final Object value;

    public ScalarObservable(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Observer subscriber) {
        // onSubscribe must run before run, so the subscriber holds the disposable, and can dispose
        // of it, before the value is delivered.
        ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(subscriber, this.value);
        subscriber.onSubscribe(disposable);
        disposable.run();
    }
}

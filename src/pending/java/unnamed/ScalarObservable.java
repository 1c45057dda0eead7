package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap$ScalarDisposable;

/**
 * Holds one fixed value. get returns it without subscribing.
 */
public final class ScalarObservable extends ObservableBase implements ExtendedMarker {
    public final Object value;

    public ScalarObservable(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber subscriber) {
        ObservableScalarXMap$ScalarDisposable disposable = new ObservableScalarXMap$ScalarDisposable(subscriber, this.value);
        // The subscriber receives the disposable before run can emit the value, so it can dispose
        // first.
        subscriber.onSubscribe(disposable);
        disposable.run();
    }
}

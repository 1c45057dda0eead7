/*
 * Callbacks a reactive source uses for subscription, each item, an error and completion.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ReactiveSubscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);

    void onSubscribe(Disposable subscription);
}

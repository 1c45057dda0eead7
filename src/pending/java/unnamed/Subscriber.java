/*
 * Consumer that receives a Disposable when it subscribes, then items, an error or completion.
 */
package unnamed;

public interface Subscriber {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Disposable disposable);
}

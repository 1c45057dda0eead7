/*
 * Receives each result through onNext, plus error and completion signals.
 */
package unnamed;

public interface ResultSubscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object result);
}

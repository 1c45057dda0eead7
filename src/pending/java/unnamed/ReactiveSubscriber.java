package unnamed;

/**
 * ScalarObservable calls onSubscribe on this interface before emitting anything.
 */
public interface ReactiveSubscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);

    void onSubscribe(ItemInfo subscription);
}

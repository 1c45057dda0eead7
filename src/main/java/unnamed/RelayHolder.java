/*
 * Pairs an RxJava PublishRelay with an Observable view that hides the relay.
 */
package unnamed;

public final class RelayHolder {
    public final com.jakewharton.rxrelay2.PublishRelay relay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final io.reactivex.Observable wrapper = relay.hide();
}

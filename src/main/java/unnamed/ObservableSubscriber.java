package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

public final class ObservableSubscriber extends AbstractSourceWrapper {
    public final Acceptor firstAcceptor;
    public final Acceptor secondAcceptor;
    public final io.reactivex.functions.Action action;

    public ObservableSubscriber(io.reactivex.Observable messageHub, Acceptor acceptor, Acceptor acceptor2, io.reactivex.functions.Action action) {
        super(messageHub);
        this.firstAcceptor = acceptor;
        this.secondAcceptor = acceptor2;
        this.action = action;
    }

    @Override // unnamed.AbstractSourceWrapper
    public final void subscribeActual(io.reactivex.Observer observer) {
        // Each subscription wraps the downstream observer in a new CallbackObserver that holds
        // both acceptors and the action.
        // RxJava 2's ObservableDoOnEach (its DoOnEachObserver is the CallbackObserver), with no after-terminate action.
        new ObservableDoOnEach(this.source, this.firstAcceptor::accept, this.secondAcceptor::accept, this.action, Functions.EMPTY_ACTION).subscribe(observer);
    }
}

package unnamed;

public final class ObservableSubscriber extends AbstractSourceWrapper {
    public final Acceptor firstAcceptor;
    public final Acceptor secondAcceptor;
    public final Action action;

    public ObservableSubscriber(io.reactivex.Observable messageHub, Acceptor acceptor, Acceptor acceptor2, Action action) {
        super(messageHub);
        this.firstAcceptor = acceptor;
        this.secondAcceptor = acceptor2;
        this.action = action;
    }

    @Override // unnamed.AbstractSourceWrapper
    public final void subscribeActual(io.reactivex.Observer observer) {
        // Each subscription wraps the downstream observer in a new CallbackObserver that holds
        // both acceptors and the action.
        this.source.subscribe(new CallbackObserver(observer, this.firstAcceptor, this.secondAcceptor, this.action));
    }
}

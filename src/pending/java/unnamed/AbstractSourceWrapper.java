package unnamed;

public abstract class AbstractSourceWrapper extends MessageHub {
    public final SwipeObservable source;

    public AbstractSourceWrapper(SwipeObservable source) {
        this.source = source;
    }
}

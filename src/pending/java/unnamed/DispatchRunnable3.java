package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final EventDispatcher owner;
    public final RequestContext2 key;
    public final long id;
    public final ServiceLocator payload;

    public DispatchRunnable3(EventDispatcher owner, RequestContext2 key, long id, ServiceLocator payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ServiceLocator payload = this.payload;
        long id = this.id;
        RequestContext2 key = this.key;
        EventDispatcher owner = this.owner;
        switch (kind) {
            case 0:
                owner.delegate.dispatchSuccess(key, id, (ResultPayload) payload);
                return;
            default:
                owner.delegate.dispatchError(key, id, (CaptureResultReader) payload);
                return;
        }
    }
}

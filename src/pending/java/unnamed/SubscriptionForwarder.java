/*
 * Subscribes a caller's subscriber to the upstream source by wrapping it in one of two holder
 * types, chosen by classId.
 */
package unnamed;

public final class SubscriptionForwarder extends MessageHub {
    public final byte classId;
    public final UpstreamSource upstream;

    public SubscriptionForwarder(UpstreamSource upstreamSource, byte b) {
        this.classId = b;
        this.upstream = upstreamSource;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        UpstreamSource upstreamSource = this.upstream;
        switch (this.classId) {
            case 0:
                upstreamSource.subscribe(new TypedHolder((byte) 0, subscriber));
                return;
            default:
                upstreamSource.subscribe(new TypedHolder2((byte) 14, subscriber));
                return;
        }
    }
}

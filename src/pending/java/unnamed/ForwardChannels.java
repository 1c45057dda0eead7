/*
 * Subscribes a consumer to source along a path chosen by kind. Kind 0 treats source as a
 * ResultPublisher and wraps the consumer, together with argument, in a ForwardingConsumer. Every
 * other kind treats source as a ResultSink and wraps the consumer in a VariantWrapper built with
 * argument as a Callback3 and variant byte 29.
 */
package unnamed;

public final class ForwardChannels extends ResultSink {
    public final byte kind;
    public final Object source;
    public final Object argument;

    public ForwardChannels(Object source, Object argument, byte kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(ResultConsumer consumer) {
        switch (kind) {
            case 0:
                ((ResultPublisher) source).subscribe(new ForwardingConsumer(consumer, argument));
                return;
            default:
                ((ResultSink) source).subscribe(new VariantWrapper(consumer, (Callback3) argument, (byte) 29));
                return;
        }
    }
}

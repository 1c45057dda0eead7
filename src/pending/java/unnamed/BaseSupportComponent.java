package unnamed;

/**
 * Abstract base that only combines MessageHub with the Acceptor and Subscriber interfaces.
 */
public abstract class BaseSupportComponent extends MessageHub implements Acceptor, Subscriber {
}

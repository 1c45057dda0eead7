package unnamed;

/**
 * A flag value paired with its expiry; subclasses supply both.
 */
public abstract class ValueHolder4 implements FlagValue {

    public abstract Object value();

    public abstract FlagExpiry expiry();
}

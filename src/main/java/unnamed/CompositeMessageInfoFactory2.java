/*
 * Chains several MessageInfoFactory2 instances and delegates each class to the first one, in array
 * order, that reports it supported.
 */
package unnamed;

public final class CompositeMessageInfoFactory2 implements MessageInfoFactory2 {

    /**
     * Must be set before use. Order decides which factory wins when several support a class, and
     * an empty array makes isSupported false.
     */
    public MessageInfoFactory2[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory2 factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ProtoMessageInfo messageInfoFor(Class cls) {
        for (MessageInfoFactory2 messageInfoFactory2 : this.factories) {
            if (messageInfoFactory2.isSupported(cls)) {
                return messageInfoFactory2.messageInfoFor(cls);
            }
        }
        // Reached when no factory accepts the class; the null return after it runs only if fail
        // returns.
        Preconditions2.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}

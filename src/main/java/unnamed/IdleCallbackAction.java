package unnamed;

/**
 * The action that an IdleCallback runs once the message queue is idle.
 */
public interface IdleCallbackAction {
    void invoke();
}

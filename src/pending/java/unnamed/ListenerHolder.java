package unnamed;

/**
 * Holds a listener and a config callback until release is called.
 */
public interface ListenerHolder {
    void release();

    void setConfigCallback(ConfigCallback configCallback);

    void setListener(ListenerCallback listenerCallback);
}

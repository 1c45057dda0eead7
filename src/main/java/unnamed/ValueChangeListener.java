package unnamed;

/**
 * Callback that receives the new boolean value each time it changes.
 */
public interface ValueChangeListener {
    void onValueChanged(boolean value);
}

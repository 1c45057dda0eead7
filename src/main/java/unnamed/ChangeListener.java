package unnamed;

/**
 * A listener told to pass on what changed; ObservableList flushes its listener after a snapshot.
 */
public interface ChangeListener {
    void flush();
}

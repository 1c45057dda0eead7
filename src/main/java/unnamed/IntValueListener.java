package unnamed;

/**
 * Told each int value as it comes.
 */
public interface IntValueListener {
    void onValue(int value);
}

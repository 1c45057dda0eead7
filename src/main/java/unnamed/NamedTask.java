package unnamed;

/**
 * A named task that may or may not be cancelable; running it gives a long value (LazyLongSupplier
 * gives -1 or its block's result).
 */
public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;

    public NamedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long getValue();
}

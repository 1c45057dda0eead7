package unnamed;

/**
 * Per-thread argument arrays of one size, reused for each reflective property setter call.
 */
public final class ArgumentSize extends ThreadLocal<Object[]> {
    private final int size;

    public ArgumentSize(int size) {
        this.size = size;
    }

    @Override
    protected Object[] initialValue() {
        return new Object[size];
    }
}

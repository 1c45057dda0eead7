package unnamed;

/**
 * The heap dumper in place until a scope hands out the SDK's own: it dumps nothing.
 */
public final class NoopOomHeapDumper implements OomHeapDumper {
    public static final NoopOomHeapDumper INSTANCE = new NoopOomHeapDumper();

    private NoopOomHeapDumper() {
    }
}

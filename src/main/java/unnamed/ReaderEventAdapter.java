package unnamed;

/**
 * The lcr native interface the card reader factory takes for its audio backend; kind tells the
 * merged classes' roles apart. Written from its caller (ComponentProviderFactory's
 * CardReaderFactory case).
 */
public final class ReaderEventAdapter {
    public final byte kind;

    public ReaderEventAdapter(byte kind) {
        this.kind = kind;
    }
}

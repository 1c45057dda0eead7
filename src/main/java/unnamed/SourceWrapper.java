/*
 * A DataSource3 that only stores the ReaderMarker it was built with.
 */
package unnamed;

public final class SourceWrapper implements DataSource3 {
    public final ReaderMarker delegate;

    public SourceWrapper(ReaderMarker readerMarker) {
        this.delegate = readerMarker;
    }
}

/*
 * Forwards close() to a replaceable delegate resource, which must be assigned before close is
 * called.
 */
package unnamed;

import java.io.IOException;

public final class ClosingWrapper implements CloseableResource {
    public CloseableResource delegate;

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
}

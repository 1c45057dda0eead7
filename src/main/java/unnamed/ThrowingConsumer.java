/*
 * Callback that consumes one value and may fail with a TerminalException.
 */
package unnamed;

import com.stripe.stripeterminal.external.models.TerminalException;

public interface ThrowingConsumer {
    void accept(Object value) throws TerminalException;
}

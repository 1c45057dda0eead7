/*
 * Wraps a Compose MutableState as a StateDelegate, with the reference fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DelegateHolder3 implements StateDelegate {
    public final MutableState delegate;

    public DelegateHolder3(MutableState delegate) {
        this.delegate = delegate;
    }
}

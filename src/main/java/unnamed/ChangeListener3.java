/*
 * Receives a SingleEmitter through which the implementer delivers the result of a change.
 */
package unnamed;

import io.reactivex.SingleEmitter;

public interface ChangeListener3 {
    void onChanged(SingleEmitter resultEmitter);
}

/*
 * Event bus message holding one coroutine Waiter, printed as WaiterEB followed by the waiter in
 * parentheses.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEventBusMessage {

    public final Waiter waiter;

    public WaiterEventBusMessage(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}

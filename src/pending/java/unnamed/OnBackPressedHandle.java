/*
 * Keeps back-press handlers and callbacks for one dispatcher. register puts a handler at the front
 * of a BackChain, post and postWithPriority hand callbacks to that chain at most once each, and
 * start opens a back gesture on the chain. The two sets stop the same handler or callback from
 * being added twice.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OnBackPressedHandle {

    public final BackChain chain;
    public final ForwardingCallback callback;
    public final LinkedHashSet handlers;
    public final LinkedHashSet enqueuedBackSignals;

    public OnBackPressedHandle(ForwardingCallback callback) {
        this.callback = callback;
        this.chain = new BackChain();
        new LinkedHashSet();
        this.handlers = new LinkedHashSet();
        this.enqueuedBackSignals = new LinkedHashSet();
    }

    public static void register(OnBackPressedHandle dispatcher, BackHandler registration) {
        // The set add succeeds only for a new handler, so a repeated register does nothing, and a
        // handler that already has a dispatcher is rejected before it is linked into the chain.
        if (dispatcher.handlers.add(registration)) {
            BackChain chain = dispatcher.chain;
            if (registration.dispatcher != null) {
                ThrowHelpers.throwIllegalArgumentFormatted("Handler '", registration, "' is already registered with a dispatcher");
                return;
            }
            // addFirst puts the latest registration first in the chain, and refresh runs only
            // after the dispatcher link is set.
            chain.handlers.addFirst(registration);
            registration.dispatcher = dispatcher;
            chain.refresh();
        }
    }

    public final void post(OnBackPressedCallback2 callback) {
        if (this.enqueuedBackSignals.add(callback)) {
            this.chain.addCallback(this, callback, -1);
        }
    }

    public final void postWithPriority(BackInvokedRegistration handle, int priority) {
        // Only priorities 0 and 1 are accepted; a value such as 2 is reported and the handle is
        // not added.
        if (priority != 1 && priority != 0) {
            Logger6.reportError(Preconditions4.format(priority, "Unsupported priority value: "));
            return;
        }
        if (this.enqueuedBackSignals.add(handle)) {
            this.chain.addCallback(this, handle, priority);
        }
    }

    public final void start(OnBackPressedCallback2 callback, BackEventData backEvent) {
        BackChain chain = this.chain;
        // Proceeds only when activePriority is 0, and because it then sets -1, a second start is
        // ignored until the priority is 0 again. A null backEvent still records the handler and
        // callback but skips handleStart and the state update.
        if (chain.activePriority == 0) {
            BackHandler handler = chain.findHandler(-1);
            chain.activeHandler = handler;
            chain.activePriority = -1;
            chain.activeCallback = callback;
            if (backEvent != null) {
                if (handler != null) {
                    handler.handleStart(backEvent);
                }
                chain.state.setValue(new InProgressState(backEvent));
            }
        }
    }

}

/*
 * Exposes one Billing instance as both a Connect and an As command. evaluate() forwards to
 * Billing.evaluateState and execute() to Billing.executeConnect, each with that same instance.
 */
package unnamed;

import com.s.billing.Billing;
import com.s.command.As;
import com.s.command.Connect;

public final class BillingCommandAdapter implements Connect, As {
    public final Billing billing;

    public BillingCommandAdapter(Billing billing) {
        this.billing = billing;
    }

    @Override
    public boolean evaluate() {
        return Billing.evaluateState(this.billing);
    }

    @Override
    public void execute() {
        Billing.executeConnect(this.billing);
    }
}

/*
 * Implements the Stripe interface's performAssessment by running one of two static Billing
 * assessments on the wrapped Billing, with the kind byte choosing which one.
 */
package unnamed;

import com.sdk.assessment.Stripe;
import com.sdk.billing.Billing;

public final class BillingAssessment implements Stripe {
    public final byte kind;
    public final Billing billing;

    public BillingAssessment(Billing billing, byte b) {
        this.kind = b;
        this.billing = billing;
    }

    @Override
    public final Object performAssessment() {
        byte kind = this.kind;
        Billing billing = this.billing;
        switch (kind) {
            case 0:
                return Billing.runAssessment(billing);
            // Any kind other than 0 runs the alternate assessment.
            default:
                return Billing.runAlternateAssessment(billing);
        }
    }
}

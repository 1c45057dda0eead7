/*
 * Holds an embedded payment element configuration and an intent configuration as a ConfigAction,
 * with equality, hashing and text all derived from both fields.
 */
package unnamed

import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentsheet.PaymentSheet

internal class Configure(
    internal val configuration: EmbeddedPaymentElement.Configuration,
    internal val intentConfiguration: PaymentSheet.IntentConfiguration,
) : ConfigAction {
    /**
     * On the JVM, reading these two static members initializes their classes whenever Configure's
     * companion is set up; the values themselves are discarded.
     */
    internal companion object {
        init {
            PaymentSheet.IntentConfiguration.Companion
            EmbeddedPaymentElement.Configuration.CREATOR
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Configure) return false

        if (configuration != other.configuration) return false
        return intentConfiguration == other.intentConfiguration
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + intentConfiguration.hashCode()
        return result
    }

    override fun toString(): String =
        "Configure(configuration=$configuration, intentConfiguration=$intentConfiguration)"
}

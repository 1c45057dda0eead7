package unnamed

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType

/*
 * What a reader's EMV payment interaction asks of the payment, as the EMV workflow takes it.
 * Written from that caller (the refund workflow, pending, names the secure session's `SecureSessionFatalError`):
 * only the members it reads.
 */

/** The card holds several applications: the buyer picks one of [applications]. */
class SelectApplicationRequest(val applications: List<EmvApplication>) : EmvEvent

/** The card's account type is asked: the buyer picks one of [accounts]. */
class SelectAccountRequest(val accounts: List<PaymentAccountType>) : EmvEvent

/** The reader has no secure session to take the card with. */
object SecureSessionRequired : EmvEvent

/** An ECR reader asks for the buyer's PIN. */
object EcrPinRequest : EmvEvent

/** An ECR reader finished the payment without a PIN. */
object EcrPaymentCompletedWithoutPin : EmvEvent

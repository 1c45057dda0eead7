package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType

/*
 * What a reader's EMV payment interaction asks of the payment, as the EMV workflow takes it.
 * Written from that caller (the refund workflow, pending, names the secure session's `SecureSessionFatalError`):
 * only the members it reads.
 */

/** The card holds several applications: the buyer picks one of [applications] (the reader's type with them). */
class SelectApplicationRequest(val applications: List<EmvApplication>, val cardreaderType: CardreaderType) : EmvEvent

/**
 * The card's account type is asked: the buyer picks one of [accounts] (with the card's language preferences, its
 * application and the reader's type).
 */
class SelectAccountRequest(
  val accounts: List<PaymentAccountType>,
  val languagePrefs: List<String>,
  val applicationId: String,
  val cardreaderType: CardreaderType,
) : EmvEvent

/** The reader has no secure session to take the card with. */
object SecureSessionRequired : EmvEvent

/** An ECR reader asks for the buyer's PIN. */
object EcrPinRequest : EmvEvent

/** An ECR reader finished the payment without a PIN. */
object EcrPaymentCompletedWithoutPin : EmvEvent

package unnamed

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType

/**
 * What the app sends into a reader's payment interaction: the buyer's inputs or the app's
 * commands. Written from its callers (the reader activity logger's action events, the TMN
 * interaction's requests), with the members they read.
 */
sealed interface PaymentInteractionAction

interface PaymentInteractionInput : PaymentInteractionAction

interface PaymentInteractionCommand : PaymentInteractionAction

/** The buyer chose the account to pay from. */
class SelectAccountType(val account: PaymentAccountType) : PaymentInteractionInput

/** The buyer chose the card's application. */
class SelectApplication(val application: EmvApplication) : PaymentInteractionInput

package unnamed

/**
 * How the secure touch PIN pad ended, as the secure touch result relay hands it to the EMV payment workflow.
 * Written from its callers: only success is told apart; any other outcome cancels the payment.
 */
interface SecureTouchOutcome

/** The buyer entered the PIN on the secure touch PIN pad. */
object SecureTouchSucceeded : SecureTouchOutcome

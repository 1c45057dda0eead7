package unnamed

import com.squareup.checkoutflow.userjourney.ReaderSignal

/**
 * The reader's payment signals that ReaderActivityLogger.logReaderMessage reads the ERROR_CODE of
 * (for a completion result or a standard message), written like the tree's own CallYourBank,
 * TryAgain ...
 */
abstract class PaymentSignalCode : ReaderSignal() {
  val ERROR_CODE = 0
}

data object FailureIccDeclineCode : PaymentSignalCode()
data object FailureIccReverseCode : PaymentSignalCode()
data object TerminatedCode : PaymentSignalCode()
data object TimedOutCode : PaymentSignalCode()
data object CardErrorCode : PaymentSignalCode()
data object IncorrectPinCode : PaymentSignalCode()
data object InsertCardCode : PaymentSignalCode()
data object InsertSwipeOrTryAnotherCardCode : PaymentSignalCode()
data object PlsInsertCardCode : PaymentSignalCode()
data object PlsInsertOrSwipeCardCode : PaymentSignalCode()
data object PlsPresentOneCardCode : PaymentSignalCode()
data object UseMagStripCode : PaymentSignalCode()

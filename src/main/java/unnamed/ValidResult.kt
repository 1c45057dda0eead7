package unnamed

/**
 * The state of a card form field that has no error to show (an ErrorResult carries one).
 */
object ValidResult : OperationResult()

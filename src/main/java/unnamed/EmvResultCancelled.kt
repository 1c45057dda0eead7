package unnamed

/**
 * A result that ends a reader's EMV payment interaction (`PaymentApprovedByCard`,
 * `PaymentInteractionTerminated`, `PaymentCompletedBySuccessfulSwipe`, `VasErrorResponse` extend
 * it). Written from its callers.
 */
abstract class EmvResultCancelled : EmvEvent

package unnamed

import com.squareup.cdx.payment.EmvPaymentInteractionRequest

/**
 * A PIN-only interaction's request: when it starts and the amount, in the smallest unit of the
 * currency. Written from its callers (the PIN-only workflow and the EBT refund start one; cdx's
 * interaction render, pending, reads it as `PinOnlyRequest`).
 */
class TimedRequest(val transactionStartTimeMillis: Long, val amount: Long) :
  EmvPaymentInteractionRequest

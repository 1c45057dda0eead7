package unnamed

import com.squareup.cdx.payment.PaymentInteractionEvent

/**
 * The reader's request to authorize an EMV payment, as its payment interaction sends it to the
 * payment and refund workflows. Written from its callers; no file in the build reads a member yet.
 */
class EmvAuthRequest : PaymentInteractionEvent

package unnamed

/** Hands the QR push payment workers the push payment service they call. Written from its callers. */
class PushPaymentServiceRequestFactory(val service: PushPaymentService)

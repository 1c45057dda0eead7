package unnamed

/** What one QR code fetch gave: QrCodeSuccess (the code and its transaction) or QrCodeFailure (why not). */
interface FetchResult

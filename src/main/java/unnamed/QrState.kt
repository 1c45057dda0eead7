package unnamed

/**
 * The QR code workflow's state: no code yet ([QrIdleState]), a code shown with the transactions still watched
 * ([ShowingState]), or an error the screen offers a retry for ([QrCodeErrorResult]). Written from its callers
 * (RealQrCodeWorkflow, ShowingState, QrCodeErrorResult); not sealed, as QrCodeErrorResult is a Java class.
 */
interface QrState

/**
 * No code yet: the next render starts a fetch. The workflow reads it as `IdleState`, a name the card reader's
 * connection state holds.
 */
object QrIdleState : QrState

package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * The embedded reader (ECR) failed to validate its PIN encryption key: the payment is told, with the reader's type.
 * Written from its caller (cdx's EcrOutputRender); the payment leaves it alone.
 */
class EcrKeyValidationFailedEvent(val cardreaderType: CardreaderType) : EmvEvent

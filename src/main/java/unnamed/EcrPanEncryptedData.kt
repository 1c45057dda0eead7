package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * The embedded reader's (ECR's) encrypted card number, as its payment interaction sends it to the
 * payment and refund engines. Written from its callers: the reader's type, as the activity logger
 * reads it.
 */
class EcrPanEncryptedData(val cardReaderType: CardreaderType) : EmvEvent

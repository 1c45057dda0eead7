package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * The embedded reader's (ECR's) encrypted card number, as its payment interaction sends it to the
 * payment and refund engines: the reader's encrypted PAN entry (as the EMV payment workflow reads it
 * from the reader) and the reader's type, as the activity logger reads it.
 */
class EcrPanEncryptedData(
  val encryptedPanblock: ByteArray,
  val encryptionIv: ByteArray,
  val hmacPan: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: Long,
  val pseudoPanblock: ByteArray,
  val cardReaderType: CardreaderType,
) : EmvEvent

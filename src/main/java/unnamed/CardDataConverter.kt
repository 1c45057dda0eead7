package unnamed

import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import okio.ByteString.Companion.decodeBase64
import shadow.com.squareup.Card
import shadow.com.squareup.b

/**
 * Fills [cardDataBuilder] from [card] for its input type ([Card.handleInputType]); a keyed card is encrypted with
 * [encrypter], the store-and-forward key manager's encrypter for the active key (null when there is none).
 */
class CardDataConverter(
    @JvmField val encrypter: JweEncrypter?,
    @JvmField val cardDataBuilder: CardDataBuilder,
    @JvmField val card: Card
) : b {
    /** R4, R41 and R42 tracks: the same R4 card, the reader type telling them apart. */
    fun convertEncryptedTrack(inputType: Card.InputType): CardDataBuilder {
        cardDataBuilder.readerType = when (inputType) {
            Card.InputType.R41_ENCRYPTED_TRACK -> CardData.ReaderType.R41
            Card.InputType.R42_ENCRYPTED_TRACK -> CardData.ReaderType.R42
            else -> CardData.ReaderType.R4
        }
        cardDataBuilder.r4Card = CardData.R4Card(card.trackData!!.decodeBase64())
        return cardDataBuilder
    }
}

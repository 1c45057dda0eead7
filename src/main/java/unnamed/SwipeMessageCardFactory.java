/*
 * Turns a raw swipe message and its card description into an EmvSwipeSource. The message bytes are
 * Base64-encoded into the Card's payload, and the reader type picks the encrypted-track input
 * type. The description supplies the last four digits, name, expiry, issuer number, brand and
 * issuer bank, with fallbacks when brand or bank is missing.
 */
package unnamed;

import com.squareup.Pan;
import com.squareup.cardreader.CardDescription;
import com.squareup.cardreader.CardreaderType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import shadow.com.squareup.Card;

public abstract class SwipeMessageCardFactory {
    /**
     * Builds a Card from a raw swipe message and wraps it with the original bytes. Throws
     * IllegalStateException for reader types that have no encrypted-track input type.
     */
    public static final EmvSwipeSource buildCard(List messageBytes, CardDescription description, CardreaderType readerType) {
        Card.InputType lcrTrackEncodingType;
        Card brand;
        // These getClass calls throw NullPointerException on a null argument before any work is
        // done.
        messageBytes.getClass();
        description.getClass();
        readerType.getClass();
        // Base64-encode the raw swipe message bytes
        byte[] array = CollectionsKt.toByteArray(messageBytes);
        // Counts 3-byte groups, rounded up: 5 bytes give 1 full group plus 1 partial group, so 2
        // groups and 8 output characters. An empty list gives 0 groups and an empty payload.
        int bytesOutputLength = array.length / 3;
        if (array.length % 3 != 0) {
            bytesOutputLength++;
        }
        int encodedOutputLength = bytesOutputLength * 4;
        char[] encodedChars = new char[encodedOutputLength];
        int bytesInputLength = 0;
        int encodedOutputOffset = 0;
        while (bytesInputLength < array.length) {
            // Packs up to three bytes into a 24-bit value, with the first byte in the top 8 bits;
            // bytes past the end stay 0, and the padding step later covers them.
            int currentByte = (array[bytesInputLength] & 0xFF) << 16;
            int secondByteIndex = bytesInputLength + 1;
            if (secondByteIndex < array.length) {
                currentByte |= (array[secondByteIndex] & 0xFF) << 8;
            }
            int thirdByteIndex = bytesInputLength + 2;
            if (thirdByteIndex < array.length) {
                currentByte |= array[thirdByteIndex] & 0xFF;
            }
            // Each output character takes the next 6 bits of the 24-bit value, highest first, as
            // an index into BASE64_ENCODING.
            encodedChars[encodedOutputOffset] = BASE64_ENCODING.charAt(currentByte >> 18 & 0x3F);
            encodedChars[encodedOutputOffset + 1] = BASE64_ENCODING.charAt(currentByte >> 12 & 0x3F);
            encodedChars[encodedOutputOffset + 2] = BASE64_ENCODING.charAt(currentByte >> 6 & 0x3F);
            encodedChars[encodedOutputOffset + 3] = BASE64_ENCODING.charAt(currentByte & 0x3F);
            bytesInputLength += 3;
            encodedOutputOffset += 4;
        }
        // The padding count is the number of missing bytes in the last group. For 5 bytes it is 2
        // * 3 - 5 = 1, so the final character becomes '='; for 4 bytes it is 2.
        int encodedLengthRemainder = bytesOutputLength * 3 - array.length;
        for (int padIndex = encodedOutputLength - encodedLengthRemainder; padIndex < encodedOutputLength; padIndex++) {
            encodedChars[padIndex] = '=';
        }
        String encodedPayload = new String(encodedChars);

        // The reader type selects the encrypted-track input type. Cases 10 to 15 throw, and
        // unmapped ordinals fall to default.
        switch (CardreaderTypeSwitchMap2.$SwitchMap$com$squareup$cardreader$CardreaderType[readerType.ordinal()]) {
            case 1:
            case 2:
            case 3:
                lcrTrackEncodingType = Card.InputType.X2_ENCRYPTED_TRACK;
                break;
            case 4:
            case 5:
                lcrTrackEncodingType = Card.InputType.T2_ENCRYPTED_TRACK;
                break;
            case 6:
                lcrTrackEncodingType = Card.InputType.T3_ENCRYPTED_TRACK;
                break;

            case 7:
                lcrTrackEncodingType = Card.InputType.R4_ENCRYPTED_TRACK;
                break;

            case 8:
                lcrTrackEncodingType = Card.InputType.R41_ENCRYPTED_TRACK;
                break;

            case 9:
                lcrTrackEncodingType = Card.InputType.R42_ENCRYPTED_TRACK;
                break;

            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                throw new IllegalStateException("Reader type " + readerType + " not supported for LCR swipe messages");
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The PAN is built from the last four digits only, so the brand guess below has only those
        // digits to work from.
        Pan pan = Pan.fromUnmaskedDigits(description.getLast4());
        String cardHolderName = description.getName();
        Card.Brand card = CardDescriptionMapper.extractBrand(description);
        String expirationYear = description.getExpirationYear();
        String expirationMonth = description.getExpirationMonth();
        String issuerIdentificationNumber = description.getIssuerIdNumber();
        Card.IssuerBank issuerBank = CardDescriptionMapper.extractIssuerBank(description);
        // A brand from the description wins, and only a null result falls back to guessing from
        // the PAN; likewise a null issuer bank becomes UNKNOWN.
        if (card == null)
            card = Card.guessBrand(pan);
        if (issuerBank == null)
            issuerBank = Card.IssuerBank.UNKNOWN;
        brand = new Card(encodedPayload, pan, null, cardHolderName, null, expirationYear, expirationMonth, null, null, null, null, null, card, issuerBank, issuerIdentificationNumber, lcrTrackEncodingType);
        // The bytes are converted again, so the swipe source gets its own array rather than the
        // one that was encoded.
        return new EmvSwipeSource(brand, description, readerType, CollectionsKt.toByteArray(messageBytes));
    }

    private static final String BASE64_ENCODING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
}

/*
 * Holds the data of one payment card, read from a reader or typed in, together with enums that
 * classify it by brand, issuer bank and input type. The input type drives conversion:
 * handleInputType passes a visitor to the matching InputType constant, which casts it to
 * CardDataConverter and writes one reader-specific section into that converter's CardDataBuilder,
 * encrypting keyed entries first. Brand holds the per-brand rules (allowed number lengths, Luhn
 * checking, CVV length, warnings) and the lookups from O1 bytes, link codes, short codes and JSON
 * names. createFromPAN and isValid combine those rules, and the unmasked digits are derived once
 * at construction from the brand and PAN.
 */
package shadow.com.squareup

import com.squareup.Pan
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import com.squareup.protos.client.bills.EncryptedKeyedCardBuilder
import com.squareup.protos.client.bills.ExpiryBuilder
import com.squareup.protos.client.bills.KeyedCardBuilder
import com.squareup.protos.client.bills.R6CardBuilder
import com.squareup.protos.client.bills.T2CardBuilder
import com.squareup.protos.client.bills.T3CardBuilder
import com.squareup.protos.client.bills.X2CardBuilder
import com.squareup.protos.client.bills.A10CardBuilder
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import unnamed.CardDataConverter
import unnamed.EncryptionResult
import unnamed.ExpirationFormat
import unnamed.JweEncrypter
import unnamed.KeyDefaults
import unnamed.KeyProvider
import unnamed.Pans
import unnamed.Preconditions2
import java.io.Serializable
import java.security.InvalidKeyException
import java.util.HashMap

/**
 * Immutable Serializable value; equals and hashCode cover every field, including the derived
 * unmaskedDigits, so two cards with the same PAN but different track data or input type are not
 * equal.
 */
class Card(
    val trackData: String?,
    val pan: Pan?,
    val countryCode: String?,
    val name: String?,
    val title: String?,
    val expirationYear: String?,
    val expirationMonth: String?,
    val serviceCode: String?,
    val pinVerification: String?,
    val discretionaryData: String?,
    val verification: String?,
    val postalCode: String?,
    val brand: Brand,
    /** The card issuer bank.  */
    val issuerBank: IssuerBank?,
    val issuerIdNumber: String?,
    val inputType: InputType?
) : Serializable {
    /**
     * For all cards, this is a numeral part of the PAN that shouldn't be redacted when displaying a
     * human-readable form of the card. If the PAN is shorter than that, this is null.
     */
    val unmaskedDigits: String?

    init {
        // Computed once at construction rather than on each access, so the value is serialized
        // with the card and compared in equals; it stays null when the PAN is null or has fewer
        // than four characters.
        this.unmaskedDigits = brand.unmaskedDigitsFromPan(pan)
    }

    /**
     * Each constant implements accept for one way the card was captured; every implementation
     * casts the visitor to CardDataConverter, so any other visitor type ends in a
     * ClassCastException.
     */
    enum class InputType {
        MANUAL {
            // Builds a KeyedCard from the PAN bytes, expiry, CVV and postal code, encrypts its
            // protobuf encoding, and stores only the ciphertext under the ENCRYPTED_KEYED reader
            // type.
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                val card: Card = converter.card
                // The number travels only as bytes in rawCardNumberUtf8. The string field cardNumber
                // is explicitly left null.
                val cardNumberBytes = if (card.pan != null) card.pan.createByteArray().toByteString() else null
                val keyedCardBuilder = KeyedCardBuilder()
                keyedCardBuilder.rawCardNumberUtf8 = cardNumberBytes
                keyedCardBuilder.cardNumber = null
                val expiryBuilder = ExpiryBuilder()
                expiryBuilder.month = card.expirationMonth
                expiryBuilder.year = card.expirationYear
                keyedCardBuilder.expiry = expiryBuilder.build()
                keyedCardBuilder.cvv = card.verification
                keyedCardBuilder.postalCode = card.postalCode
                val keyedCard: CardData.KeyedCard = keyedCardBuilder.build()

                // The keyed card is encrypted with the active key (the key manager's encrypter, which it looks
                // up under its own lock), or an empty one if it is missing or expired.
                val storedEncrypter: JweEncrypter? = converter.encrypter
                val activeEncrypter =
                    if (storedEncrypter == null || (storedEncrypter.keyProvider as KeyProvider).isExpired(storedEncrypter.key)) {
                        JweEncrypter(null, KeyDefaults.NONE)
                    } else {
                        storedEncrypter
                    }
                // These headers mark the payload as a protobuf-encoded KeyedCard; they are
                // attached by wrapping activeEncrypter in a new JweEncrypter.
                val headers = mapOf(
                    "cty" to "application/x-protobuf",
                    "typ" to "com.squareup.protos.bills.CardData.KeyedCard"
                )
                val headerEncrypter = JweEncrypter(activeEncrypter, headers)
                val keyedCardBytes = CardData.KeyedCard.ADAPTER.encode(keyedCard)
                // If this key is reported expired, the exception leaves cardDataBuilder unchanged,
                // because nothing has been written to it before this point.
                if ((headerEncrypter.keyProvider as KeyProvider).isExpired(headerEncrypter.key)) {
                    throw InvalidKeyException()
                }
                val result: EncryptionResult = headerEncrypter.encrypt(keyedCardBytes)
                // The reader type is set only after encryption has succeeded, so a failed
                // encryption never leaves a half-filled ENCRYPTED_KEYED entry.
                cardDataBuilder.readerType = CardData.ReaderType.ENCRYPTED_KEYED
                val encryptedKeyedCardBuilder = EncryptedKeyedCardBuilder()
                // The cast requires encrypt to have produced a ByteArray; ByteString.of copies
                // those bytes into an immutable ByteString.
                val ciphertext = result.ciphertext as ByteArray
                encryptedKeyedCardBuilder.encryptedKeyedCardData = ByteString.of(*ciphertext)
                // Assembled from the builder's field and its unknown fields instead of through a
                // build call.
                cardDataBuilder.encryptedKeyedCard = CardData.EncryptedKeyedCard(
                    encryptedKeyedCardBuilder.encryptedKeyedCardData,
                    encryptedKeyedCardBuilder.buildUnknownFields()
                )
                // E is chosen by the caller and is not checked here; a mismatched E fails only
                // where the returned value is used.
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        /**
         * Sends the track data as plain text under the UNENCRYPTED reader type; a null trackData
         * is passed through rather than rejected.
         */
        GEN2_TRACK2 {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.UNENCRYPTED
                cardDataBuilder.unencryptedCard = CardData.UnencryptedCard(converter.card.trackData)
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        /**
         * trackData is required: the !! throws NullPointerException when it is null. okio's
         * decodeBase64 returns null for text that isn't valid Base64, and that null goes into the
         * O1Card as it is.
         */
        O1_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.O1
                cardDataBuilder.o1Card = CardData.O1Card(converter.card.trackData!!.decodeBase64())
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        /**
         * The R4, R41 and R42 constants build nothing themselves; each hands its own constant to
         * convertEncryptedTrack, so the converter can tell the three apart, and returns whatever
         * it produces.
         */
        R4_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                @Suppress("UNCHECKED_CAST")
                return (cardDataVisitor as CardDataConverter).convertEncryptedTrack(this) as E
            }
        },
        R41_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                @Suppress("UNCHECKED_CAST")
                return (cardDataVisitor as CardDataConverter).convertEncryptedTrack(this) as E
            }
        },
        R42_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                @Suppress("UNCHECKED_CAST")
                return (cardDataVisitor as CardDataConverter).convertEncryptedTrack(this) as E
            }
        },
        /**
         * R6, A10, X2, T2 and T3 follow the O1 pattern: set the reader type, then decode the
         * Base64 track data into one reader-specific card, with the same handling of null and
         * invalid Base64.
         */
        R6_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.R6
                val r6CardBuilder = R6CardBuilder()
                r6CardBuilder.encryptedSwipeData = converter.card.trackData!!.decodeBase64()
                cardDataBuilder.r6Card = r6CardBuilder.build()
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        A10_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.A10
                val a10CardBuilder = A10CardBuilder()
                a10CardBuilder.encryptedReaderData = converter.card.trackData!!.decodeBase64()
                cardDataBuilder.a10Card = a10CardBuilder.build()
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        X2_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.X2
                val x2CardBuilder = X2CardBuilder()
                x2CardBuilder.encryptedSwipeData = converter.card.trackData!!.decodeBase64()
                cardDataBuilder.x2Card = x2CardBuilder.build()
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        T2_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.T2
                val t2CardBuilder = T2CardBuilder()
                t2CardBuilder.encryptedSwipeData = converter.card.trackData!!.decodeBase64()
                cardDataBuilder.t2Card = t2CardBuilder.build()
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        },
        T3_ENCRYPTED_TRACK {
            override fun <E> accept(cardDataVisitor: b): E {
                val converter = cardDataVisitor as CardDataConverter
                val cardDataBuilder: CardDataBuilder = converter.cardDataBuilder
                cardDataBuilder.readerType = CardData.ReaderType.T3
                val t3CardBuilder = T3CardBuilder()
                t3CardBuilder.encryptedSwipeData = converter.card.trackData!!.decodeBase64()
                cardDataBuilder.t3Card = t3CardBuilder.build()
                @Suppress("UNCHECKED_CAST")
                return cardDataBuilder as E
            }
        };

        /**
         * Accepts a card data visitor and fills in the card data for this input type.
         */
        abstract fun <E> accept(cardDataVisitor: b): E
    }

    /**
     * Only VISA's checkForPanWarning returns this value.
     */
    enum class PanWarning {
        VISA_INVALID_16_DIGIT_PAN
    }

    /** Categorization of card data  */
    enum class Brand(
        /** Returns a short unique code for this brand.  */
        val shortCode: String,
        /** Returns a human-readable description of this brand.  */
        val humanName: String,
        /** Returns the JSON representation of this brand.  */
        val jsonRepresentation: String,
        /** Returns legal card number lengths, not including separators.  */
        private vararg val validNumberLengths: Int
    ) {
        /**
         * VISA accepts 16 or 19 digits and is the only brand whose Luhn rule depends on the
         * length.
         */
        VISA(
            "VI", "Visa", "visa", 16, 19
        ) {
            override fun validateLuhnIfRequired(rawDigits: CharSequence): Boolean {
                val luhnSum = Pans.luhnSum(rawDigits)
                // At 19 digits any sum other than -1 passes whatever its remainder; at 16 the sum
                // must be a multiple of ten, e.g. 70 passes, 71 fails, and -1 fails because -1 %
                // 10 is -1.
                return if (rawDigits.length == 19) {
                    luhnSum != -1
                } else {
                    luhnSum % 10 == 0
                }
            }

            // A 16-digit number whose Luhn sum isn't a multiple of ten is flagged even though
            // validateLuhnIfRequired already rejects it; every other length falls through to the
            // base method, which returns null.
            override fun checkForPanWarning(rawDigits: CharSequence): PanWarning? {
                if (rawDigits.length == 16 && Pans.luhnSum(rawDigits) % 10 != 0) {
                    return PanWarning.VISA_INVALID_16_DIGIT_PAN
                }
                return super.checkForPanWarning(rawDigits)
            }
        },
        /**
         * The last listed length, 19 here, is what isMaximumNumberLength and maxNumberLengths
         * report, so each brand's lengths must stay in ascending order.
         */
        MASTER_CARD(
            "MC",
            "Mastercard",
            "mastercard",
            16,
            17,
            18,
            19
        ),
        /**
         * ALIPAY and CASH_APP declare no lengths, so isValidNumberLength is always false for them,
         * and the two methods that read the last length require at least one length to be
         * declared.
         */
        ALIPAY("AL", "Alipay", "alipay"),
        /**
         * Accepts only 15 digits and overrides cvvLength, making it the only brand whose CVV
         * length is not 3.
         */
        AMERICAN_EXPRESS("AX", "American Express", "american_express", 15) {
            override fun cvvLength(): Int {
                return 4
            }
        },
        CASH_APP("CA", "Cash App", "cash_app"),
        DISCOVER(
            "DI", "Discover", "discover", 16, 19
        ),
        /**
         * Diners Club accepts only 14-digit numbers.
         */
        DISCOVER_DINERS(
            "DD", "Diners Club", "discover_diners", 14
        ),
        EBT("EBT", "EBT", "ebt", 16, 17, 18, 19),
        EFTPOS(
            "EF",
            "EFTPOS",
            "eftpos",
            16,
            17,
            18,
            19
        ),
        /**
         * Declares no lengths but overrides isValidNumberLength, so unlike ALIPAY any positive
         * length passes: 0 fails, 1 passes.
         */
        FELICA("FE", "Felica", "felica") {
            override fun isValidNumberLength(numberLength: Int): Boolean {
                // Any non-empty length is accepted.
                return numberLength > 0
            }

            override fun validateLuhnIfRequired(rawDigits: CharSequence): Boolean {
                // Only the digits are checked; the actual Luhn sum is ignored.
                return Pans.luhnSum(rawDigits) != -1
            }
        },
        /**
         * Allows 13 digits but skips 15, so a 15-digit INTERAC number fails the length check.
         */
        INTERAC("IN", "Interac", "interac", 13, 14, 16, 17, 18, 19),
        JCB("JC", "JCB", "jcb", 16, 17, 18, 19),
        UNION_PAY("CU", "UnionPay International", "unionpay", 16, 17, 18, 19) {
            override fun validateLuhnIfRequired(rawDigits: CharSequence): Boolean {
                // Given valid number lengths of 16-19, we don't care what the actual Luhn sum is.
                return Pans.luhnSum(rawDigits) != -1
            }
        },
        /**
         * fromSqLinkCode maps two different codes to this brand.
         */
        SQUARE_GIFT_CARD_V2(
            "SQ", "Gift Card", "square_gift_card_v2", 16, 19
        ),
        SQUARE_CAPITAL_CARD(
            "SI", "Square Installment Card", "square_capital_card", 16
        ),

        /** A brand whose short code isn't known by this client.  */
        UNKNOWN(
            "XX",
            "Credit Card",
            "unknown",
            13,
            14,
            15,
            16,
            17,
            18,
            19
        );

        /**
         * Returns true if and only if the specified card number has a valid length for the relevant
         * brand, without including separators.
         */
        open fun isValidNumberLength(rawDigits: Int): Boolean {
            // Linear scan over the declared lengths, e.g. INTERAC with 15 returns false because 15
            // is not listed.
            for (i in validNumberLengths) {
                if (rawDigits == i) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true if and only if the specified card number has the maximum length for the
         * relevant brand, without including separators.
         */
        fun isMaximumNumberLength(rawDigits: Int): Boolean {
            // Only the last declared length counts, e.g. EFTPOS gives true for 19 and false for
            // 18.
            return rawDigits == validNumberLengths[validNumberLengths.size - 1]
        }

        /** Returns the length of the CVV code on this brand (usually 3)  */
        open fun cvvLength(): Int {
            return 3
        }

        /**
         * Returns true if the card number matches the Luhn algorithm, or if the brand isn't required to
         * match the Luhn algorithm.
         */
        open fun validateLuhnIfRequired(rawDigits: CharSequence): Boolean {
            // The sum must be a multiple of ten; a sum of -1 also fails because -1 % 10 is -1, not
            // 0.
            return Pans.luhnSum(rawDigits) % 10 == 0
        }

        /** Returns the number of unmasked digits that can be safely displayed to users.  */
        fun unmaskedDigits(): Int {
            // No constant overrides this method, so every brand reports the same count.
            return UNMASKED_DIGIT_COUNT
        }

        /**
         * A PAN of exactly four characters still qualifies, while three gives null; the count is
         * handed to unsafeUnmasked, which forms the returned string.
         */
        fun unmaskedDigitsFromPan(pan: Pan?): String? {
            val unmasked = unmaskedDigits()
            return if (pan == null || pan.length < unmasked) {
                null
            } else {
                pan.unsafeUnmasked(unmasked)
            }
        }

        /** Returns the valid number lengths for this brand.  */
        fun validNumberLengths(): IntArray {
            return validNumberLengths
        }

        /** Returns the maximum valid number lengths for this brand.  */
        fun maxNumberLengths(): Int {
            return validNumberLengths[validNumberLengths.size - 1]
        }

        /**
         * Maybe returns a warning if the card has dubious data suggesting something is amiss (now or in
         * the past). Returning a PAN warning value just means the UI should warn something is wrong, not
         * that card processing should be denied.
         */
        open fun checkForPanWarning(rawDigits: CharSequence): PanWarning? {
            // The base returns no warning; VISA is the only brand that overrides this.
            return null
        }

        /** Returns the O1 reader code for this brand.  */
        fun toO1Code(): Byte {
            // Only five brands get their own byte; every other brand, e.g. INTERAC, shares 0x05,
            // which fromO1Code maps back to UNKNOWN, so a round trip through the O1 byte does not
            // keep those brands.
            return when (this) {
                VISA -> 0x00.toByte()
                MASTER_CARD -> 0x01.toByte()
                DISCOVER -> 0x02.toByte()
                AMERICAN_EXPRESS -> 0x03.toByte()
                JCB -> 0x04.toByte()
                else -> 0x05.toByte()
            }
        }

        /**
         * String templates and logs therefore show the short code, e.g. "VI" for VISA, while name
         * still gives the constant name.
         */
        override fun toString(): String {
            return shortCode
        }

        companion object {
            /**
             * Shared by every brand through unmaskedDigits and used at construction to decide
             * whether unmaskedDigits is null.
             */
            const val UNMASKED_DIGIT_COUNT = 4

            @JvmStatic
            fun maxNumberLength(): Int {
                // Fixed at 16 for every brand, unlike the per-brand maxNumberLengths, which gives
                // 19 for MASTER_CARD.
                return 16
            }

            @JvmStatic
            fun fromO1Code(b: Int): Brand? {
                // For the bytes 0 to 5 this undoes toO1Code, e.g. 3 gives AMERICAN_EXPRESS and 5
                // gives UNKNOWN.
                return when (b) {
                    0 -> VISA
                    1 -> MASTER_CARD
                    2 -> DISCOVER
                    3 -> AMERICAN_EXPRESS
                    4 -> JCB
                    5 -> UNKNOWN
                    else -> {
                        // fail throws, so no caller gets null for an unknown byte.
                        Preconditions2.fail("Illegal card issuer byte $b")
                        null
                    }
                }
            }

            /** Returns a Brand for the well known serialized [String].  */
            @JvmStatic
            fun fromJson(name: String?): Brand? {
                // The map is built on the first call from each constant's JSON name and reused
                // after that, e.g. "american_express" gives AMERICAN_EXPRESS.
                if (brandsByJson == null) {
                    brandsByJson = HashMap()

                    for (brand in values()) {
                        brandsByJson!![brand.jsonRepresentation] = brand
                    }
                }

                // A null or unrecognized name has no entry, so the result is null.
                return brandsByJson!![name]
            }

            @JvmStatic
            fun fromSqLinkCode(code: Byte): Brand {
                // Code 5 has no case, so it gives UNKNOWN like any negative code or any code above
                // 12; 8 and 12 both give SQUARE_GIFT_CARD_V2, so no unique code maps back from a
                // brand.
                return when (code) {
                    0.toByte() -> VISA
                    1.toByte() -> MASTER_CARD
                    2.toByte() -> DISCOVER
                    3.toByte() -> AMERICAN_EXPRESS
                    4.toByte() -> JCB
                    6.toByte() -> DISCOVER_DINERS
                    7.toByte() -> UNION_PAY
                    8.toByte() -> SQUARE_GIFT_CARD_V2
                    9.toByte() -> INTERAC
                    10.toByte() -> EFTPOS
                    11.toByte() -> EBT
                    12.toByte() -> SQUARE_GIFT_CARD_V2
                    else -> UNKNOWN
                }
            }

            @JvmStatic
            fun fromShortCode(shortCode: String?): Brand? {
                // Scans in declaration order, e.g. "AX" gives AMERICAN_EXPRESS; a null or
                // unmatched code such as "ZZ" returns null.
                for (brand in values()) {
                    if (brand.shortCode == shortCode) {
                        return brand
                    }
                }
                return null
            }

            /**
             * Public cache behind fromJson; anything that replaces its contents changes what
             * fromJson returns, and setting it to null makes the next call rebuild it.
             */
            @JvmField
            var brandsByJson: HashMap<String?, Brand>? = null
        }
    }

    /** The expiration date, or null if the year or month is missing.  */
    val expiration: String?
        get() {
            // Only null counts as missing here; empty strings still reach ExpirationFormat, unlike
            // in includesExpiration.
            return if (expirationYear == null || expirationMonth == null) {
                null
            } else ExpirationFormat.formatExpiration(expirationYear, expirationMonth)
        }

    /** True if this card contains expiration data, false otherwise.  */
    fun includesExpiration(): Boolean {
        // Stricter than expiration: an empty month or year also counts as absent, so expiration
        // can be non-null while this returns false.
        return expirationMonth != null && expirationMonth.isNotEmpty()
                && expirationYear != null && expirationYear.isNotEmpty()
    }

    /**
     * False when inputType is null as well as for the non-manual types.
     */
    val isManual: Boolean
        get() = inputType == InputType.MANUAL

    /** True if this Card appears valid. It must have a valid length or be empty.  */
    val isValid: Boolean
        get() {
            // A card without a PAN counts as valid.
            if (pan == null) {
                return true
            }
            val len = pan.length
            // Lengths 0 and 4 pass without any brand check, so a four-digit PAN is valid even for
            // a brand that allows no four-digit numbers.
            if (len == 0 || len == 4) {
                return true
            }
            // Both checks must pass: a 15-digit AMERICAN_EXPRESS number whose Luhn sum is a
            // multiple of ten is valid, but the same digits under VISA fail the length check.
            return brand.isValidNumberLength(len) && brand.validateLuhnIfRequired(pan)
        }

    override fun equals(applicant: Any?): Boolean {
        if (this === applicant) {
            return true
        }
        // Compares exact runtime classes, so only another Card can be equal.
        if (applicant == null || javaClass != applicant.javaClass) {
            return false
        }

        val that = applicant as Card
        // Each field goes through nullSafeEquals, so two nulls match, and the && chain stops at
        // the first field that differs.
        return nullSafeEquals(brand, that.brand) && nullSafeEquals(
            issuerBank,
            that.issuerBank
        ) && nullSafeEquals(
            issuerIdNumber,
            that.issuerIdNumber
        ) && nullSafeEquals(
            countryCode,
            that.countryCode
        ) && nullSafeEquals(
            discretionaryData,
            that.discretionaryData
        ) && nullSafeEquals(
            expirationMonth,
            that.expirationMonth
        ) && nullSafeEquals(
            expirationYear,
            that.expirationYear
        ) && nullSafeEquals(
            name,
            that.name
        ) && nullSafeEquals(
            pan,
            that.pan
        ) && nullSafeEquals(
            pinVerification,
            that.pinVerification
        ) && nullSafeEquals(
            postalCode,
            that.postalCode
        ) && nullSafeEquals(
            serviceCode,
            that.serviceCode
        ) && nullSafeEquals(
            title,
            that.title
        ) && nullSafeEquals(
            trackData,
            that.trackData
        ) && nullSafeEquals(
            inputType,
            that.inputType
        ) && nullSafeEquals(
            unmaskedDigits,
            that.unmaskedDigits
        ) && nullSafeEquals(verification, that.verification)
    }

    override fun hashCode(): Int {
        // Folds the fields with the factor 31 in the same order as equals, with 0 for each null,
        // so equal cards always hash equal; e.g. a brand hash h and an issuer bank hash k give 31
        // * h + k after the second step.
        var result = if (brand != null) brand.hashCode() else 0
        result = 31 * result + if (issuerBank != null) issuerBank.hashCode() else 0
        result = 31 * result + if (issuerIdNumber != null) issuerIdNumber.hashCode() else 0
        result = 31 * result + if (countryCode != null) countryCode.hashCode() else 0
        result = 31 * result + if (discretionaryData != null) discretionaryData.hashCode() else 0
        result = 31 * result + if (expirationMonth != null) expirationMonth.hashCode() else 0
        result = 31 * result + if (expirationYear != null) expirationYear.hashCode() else 0
        result = 31 * result + if (name != null) name.hashCode() else 0
        result = 31 * result + if (pan != null) pan.hashCode() else 0
        result = 31 * result + if (pinVerification != null) pinVerification.hashCode() else 0
        result = 31 * result + if (postalCode != null) postalCode.hashCode() else 0
        result = 31 * result + if (serviceCode != null) serviceCode.hashCode() else 0
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (trackData != null) trackData.hashCode() else 0
        result = 31 * result + if (inputType != null) inputType.hashCode() else 0
        result = 31 * result + if (unmaskedDigits != null) unmaskedDigits.hashCode() else 0
        result = 31 * result + if (verification != null) verification.hashCode() else 0
        return result
    }

    /** A resolved issuer bank  */
    enum class IssuerBank {
        /**
         * fromBankId indexes these constants by position, so their order sets the mapping: 0
         * UNKNOWN, 1 AFTER_PAY, 2 CASH_APP, 3 SQUARE.
         */
        UNKNOWN,
        AFTER_PAY,
        CASH_APP,
        SQUARE;

        companion object {
            @JvmStatic
            fun fromBankId(bank: Int): IssuerBank {
                val values = values()
                // Out-of-range ids such as -1 or 4 give UNKNOWN instead of throwing.
                return if (bank >= 0 && bank < values.size) values[bank] else UNKNOWN
            }
        }
    }

    fun toBuilder(): a {
        return a()
    }

    fun <E> handleInputType(cardDataVisitor: b): E {
        // Throws NullPointerException when inputType is null; otherwise it dispatches to that
        // constant's accept, with E being whatever type the caller expects.
        return inputType!!.accept(cardDataVisitor)
    }

    companion object {
        private const val serialVersionUID = 0L

        @JvmStatic
        fun createFromPAN(pan: Pan): Card? {
            // A PAN whose luhnSum is -1 is rejected before any brand is guessed.
            if (Pans.luhnSum(pan) == -1) return null
            val brand = guessBrand(pan)
            // Uses the guessed brand's rule, so a 19-digit VISA number passes whatever its Luhn
            // remainder.
            if (!brand.validateLuhnIfRequired(pan)) return null
            // A PAN of a length the brand doesn't allow, e.g. 16 digits guessed as
            // AMERICAN_EXPRESS, gives null; otherwise the card carries only the PAN, brand,
            // UNKNOWN issuer bank and MANUAL input type, with every other field null.
            if (brand.isValidNumberLength(pan.length)) {
                val inputType = InputType.MANUAL
                val issuerBank = IssuerBank.UNKNOWN
                return Card(
                    null, pan, null, null, null, null, null, null, null, null, null, null, brand, issuerBank,
                    null, inputType
                )
            } else {
                return null
            }
        }

        @JvmStatic
        fun guessBrand(pan: CharSequence): Brand {
            // The result comes entirely from BrandDetector.
            return BrandDetector.detectBrand(pan)
        }

        /** Protects against nulls while comparing equality  */
        @JvmStatic
        fun nullSafeEquals(o1: Any?, o2: Any?): Boolean {
            // The reference check lets two nulls match; otherwise o1 must be non-null and equal to
            // o2, so (null, "x") gives false.
            return o1 === o2 || o1 != null && o1 == o2
        }
    }
}

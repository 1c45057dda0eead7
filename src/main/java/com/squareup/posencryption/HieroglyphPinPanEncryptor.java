/*
 * Encrypts card data: encryptPan seals a PAN with AES-CBC and encryptPin seals a PIN block with
 * AES-ECB, each tagged with HMAC-SHA256 under a second key from RealHieroglyphKeyProvider. Both
 * log the keys they use, return null when either key is missing, and attach the encoded ticket
 * from the TicketStore. A pseudopan links the two: encryptPan derives one from the authorization
 * and returns its bytes, which encryptPin can take instead of generating random digits. Any
 * failure, checked or not, propagates through sneakyThrow.
 */
package com.squareup.posencryption;

import com.squareup.wire.Message;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import unnamed.Clock2;
import unnamed.EncryptedPanData;
import unnamed.EncryptedPinBlock;
import unnamed.HieroglyphKeyUsage;
import unnamed.MetronLogger;
import unnamed.PinEncryptor;
import unnamed.PointerSupport;
import unnamed.PreconditionHelpers;
import unnamed.SealedTicketHolder;
import unnamed.TicketStore;

public final class HieroglyphPinPanEncryptor implements PinEncryptor {
    /**
     * One shared instance supplies both the random pseudopan lengths and the random digits.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public final TicketStore dataSource;
    public final HieroglyphKeyProvider keyProvider;
    public final Clock2 encryptor;
    public final MetronLogger keyRequester;

    public HieroglyphPinPanEncryptor(HieroglyphKeyProvider keyProvider2, PointerSupport dukptConfig, TicketStore dataSource2, Clock2 encryptor2, MetronLogger keyRequester2) {
        this.keyProvider = keyProvider2;
        this.dataSource = dataSource2;
        this.encryptor = encryptor2;
        this.keyRequester = keyRequester2;
    }

    public final Clock2 getRotationLibrary() {
        return this.encryptor;
    }

    public final HieroglyphKeyProvider getKeyProvider() {
        return this.keyProvider;
    }

    public final EncryptedPanData encryptPan(byte[] pan, byte[] jsapiAuthorization) {
        try {
            // Usage is logged before the keys are looked up, so it is recorded even when the
            // method returns null.
            this.keyRequester.log(new HieroglyphKeyUsage(CollectionsKt.listOf(new String[]{"PAN_KEY", "HMAC_PAN_KEY"})));
            IntRange lengthRange = new IntRange(12, 19);
            SecureRandom random = RANDOM;
            int pseudopanLength;
            try {
                if (lengthRange.isEmpty()) {
                    throw new IllegalArgumentException("Cannot get random in empty range: " + lengthRange);
                }
                int last = lengthRange.getLast();
                int first = lengthRange.getFirst();
                // The range is inclusive at both ends, so nextInt(19 - 12 + 1) gives 0 to 7 and
                // the length is 12 to 19.
                pseudopanLength = first + random.nextInt(last - first + 1);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Derive the pseudopan digits from the hex digest of the authorization
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(jsapiAuthorization);
            byte[] hashBytes = digest.digest();
            StringBuilder hexBuilder = new StringBuilder(hashBytes.length * 2);
            ArraysKt.joinTo(hashBytes, hexBuilder, "", "", "", -1, "...", HashByteFormatter.INSTANCE);
            byte[] bytes = hexBuilder.toString().getBytes(Charsets.UTF_8);
            String pseudopan = "";
            for (int i = 0; i < pseudopanLength; i++) {
                // Each digit is a character's byte value mod 10, e.g. '0' (48) gives 8 and 'a'
                // (97) gives 7; the joined string needs at least pseudopanLength characters or the
                // index goes out of bounds.
                pseudopan = pseudopan + (bytes[i] % 10);
            }
            byte[] pseudopanBytes = PseudopanUtils.pseudopanToBytes(pseudopan);
            RealHieroglyphKeyProvider realHieroglyphKeyProvider = (RealHieroglyphKeyProvider) this.keyProvider;
            HieroglyphKeyProvider.KEY_TYPE key_type = HieroglyphKeyProvider.KEY_TYPE.PAN_KEY;
            SecretKey panKey = realHieroglyphKeyProvider.getIpekKey(key_type);
            RealHieroglyphKeyProvider realHieroglyphKeyProvider2 = (RealHieroglyphKeyProvider) this.keyProvider;
            HieroglyphKeyProvider.KEY_TYPE key_type2 = HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY;
            SecretKey hmacPanKey = realHieroglyphKeyProvider2.getIpekKey(key_type2);
            // Both keys must exist; otherwise no ciphertext is produced.
            if (panKey == null || hmacPanKey == null) {
                return null;
            }
            Cipher panCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; with no IV supplied the provider generates a random
            // one, which getIV reads back for the result.
            panCipher.init(1, panKey);
            byte[] panIv = panCipher.getIV();
            byte[] panCiphertext = panCipher.doFinal(pan);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacPanKey);
            // The tag covers a leading byte of value 1, then the IV, then the ciphertext, in that
            // order.
            byte[] panHmac = mac.doFinal(ArraysKt.plus(ArraysKt.plus(new byte[]{1}, panIv), panCiphertext));
            SealedTicketHolder sealedTicket = this.dataSource.ticket;
            Message ticket;
            byte[] pinOrTicketBytes;
            // The ticket bytes fall back to an empty array when there is no ticket holder, no
            // message, or encode returns null.
            if (sealedTicket == null || (ticket = sealedTicket.message) == null || (pinOrTicketBytes = ticket.encode()) == null) {
                pinOrTicketBytes = new byte[0];
            }
            // This value is -1 whenever a ticket holder exists and 0 otherwise, whatever the size
            // of the ticket bytes.
            long length = sealedTicket != null ? -1L : 0L;
            return new EncryptedPanData(panCiphertext, panIv, panHmac, pinOrTicketBytes, length, pseudopanBytes);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, so checked crypto exceptions reach
            // callers without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final EncryptedPinBlock encryptPin(byte[] pin, byte[] pseudopanBytesFromPan) {
        try {
            this.keyRequester.log(new HieroglyphKeyUsage(CollectionsKt.listOf(new String[]{"PIN_KEY", "HMAC_PIN_KEY"})));
            // Without a pseudopan from encryptPan, a fresh one is built from 12 to 19 random
            // digits, each 0 to 9.
            if (pseudopanBytesFromPan == null) {
                IntRange lengthRange = new IntRange(12, 19);
                SecureRandom random = RANDOM;
                int digitCount;
                try {
                    if (lengthRange.isEmpty()) {
                        throw new IllegalArgumentException("Cannot get random in empty range: " + lengthRange);
                    }
                    int last = lengthRange.getLast();
                    int first = lengthRange.getFirst();
                    digitCount = first + random.nextInt(last - first + 1);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                ArrayList digits = new ArrayList<>(digitCount);
                for (int i = 0; i < digitCount; i++) {
                    digits.add(Integer.valueOf(random.nextInt(10)));
                }
                // A null transform joins the digits as they are, e.g. 4, 0, 7 become "407".
                pseudopanBytesFromPan = PseudopanUtils.pseudopanToBytes(CollectionsKt.joinToString(digits, "", "", "", -1, "...", null));
            }
            byte[] pseudopanBytes = pseudopanBytesFromPan;
            RealHieroglyphKeyProvider realHieroglyphKeyProvider = (RealHieroglyphKeyProvider) this.keyProvider;
            HieroglyphKeyProvider.KEY_TYPE key_type = HieroglyphKeyProvider.KEY_TYPE.PIN_KEY;
            SecretKey pinKey = realHieroglyphKeyProvider.getIpekKey(key_type);
            RealHieroglyphKeyProvider realHieroglyphKeyProvider2 = (RealHieroglyphKeyProvider) this.keyProvider;
            HieroglyphKeyProvider.KEY_TYPE key_type2 = HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY;
            SecretKey hmacPinKey = realHieroglyphKeyProvider2.getIpekKey(key_type2);
            if (pinKey != null && hmacPinKey != null) {
                // NoPadding requires the PIN to be a whole number of 16-byte AES blocks, or
                // doFinal throws.
                Cipher pinCipher = Cipher.getInstance("AES/ECB/NoPadding");
                pinCipher.init(1, pinKey);
                byte[] pinCipherText = pinCipher.doFinal(pin);
                // Only the first pseudopanBytes.length bytes are mixed in; pseudopanToBytes yields
                // 16 bytes for a 12 to 19 digit pseudopan, so the PIN ciphertext must be at least
                // that long.
                int xorLength = pseudopanBytes.length;
                byte[] xorResult = new byte[xorLength];
                for (int i = 0; i < xorLength; i++) {
                    xorResult[i] = (byte) (pinCipherText[i] ^ pseudopanBytes[i]);
                }
                // doFinal resets the cipher, so the same key encrypts the XORed block a second
                // time.
                byte[] ciphertext = pinCipher.doFinal(xorResult);
                Mac pinMac = Mac.getInstance("HmacSHA256");
                pinMac.init(hmacPinKey);
                // Here the tag covers the byte 1, the pseudopan bytes and the final ciphertext.
                byte[] pinHmac = pinMac.doFinal(ArraysKt.plus(ArraysKt.plus(new byte[]{1}, pseudopanBytes), ciphertext));
                // The empty check runs only after encryption and tagging; an empty pseudopan is
                // rejected through PreconditionHelpers.
                if (pseudopanBytes.length != 0) {
                    SealedTicketHolder sealedTicket = this.dataSource.ticket;
                    Message ticket;
                    byte[] ticketBytes;
                    if (sealedTicket == null || (ticket = sealedTicket.message) == null || (ticketBytes = ticket.encode()) == null) {
                        ticketBytes = new byte[0];
                    }
                    // Same ticket rule as in encryptPan, boxed as a Long.
                    Long length = sealedTicket != null ? -1L : 0L;
                    return new EncryptedPinBlock(ciphertext, pinHmac, ticketBytes, length, pseudopanBytes);
                }
                PreconditionHelpers.throwIllegalArgument("Pseudopan cannot be empty");
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}

/*
 * Holds the raw bytes of an ASN.1 UTF-8 string primitive and decodes them into a Java String on
 * every getString or toString call. Decoding walks the bytes once. ASCII bytes are copied straight
 * through, and other lead bytes run a state machine driven by Utf8Tables until a sequence is
 * accepted or rejected. Equality compares the byte arrays, and the length and encoding methods
 * work from the same bytes.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Utf8String extends ASN1Primitive implements EncodableValue {
    public static final UniversalType TYPE = new UniversalType(Utf8String.class, (byte) 21);
    public final byte[] bytes;

    public Utf8String(byte[] bytes) {
        // The array is kept by reference, not copied.
        this.bytes = bytes;
    }

    // Table-driven UTF-8 to UTF-16 decoding; fails on malformed input or overflow of the char buffer.
    @Override
    public final String getString() {
        // Reading this field makes sure StringSupport is initialized.
        String defaultText = StringSupport.DEFAULT_TEXT;
        byte[] input = this.bytes;
        int capacity = input.length;
        // Output room is one char per input byte, and every write below is checked against this
        // bound.
        char[] chars = new char[capacity];
        short[] firstUnits = Utf8Tables.FIRST_UNITS;
        int inputLength = input.length;
        int inputIndex = 0;
        int outputIndex = 0;
        decode: while (inputIndex < inputLength) {
            int next = inputIndex + 1;
            byte lead = input[inputIndex];
            // A negative byte is 0x80 to 0xFF, which begins a multi-byte sequence or is invalid.
            if (lead < 0) {
                // The index drops the high bit; for example, 0xC3 maps to entry 0x43. The unit's
                // upper bits seed the code point and its low byte is the starting state.
                short unit = Utf8Tables.FIRST_UNITS[lead & 0x7f];
                int codePoint = unit >>> 8;
                byte state = (byte) unit;
                while (true) {
                    // A negative state ends the sequence: -2 rejects it, and any other negative
                    // value accepts the code point built so far.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (outputIndex >= capacity) {
                                break;
                            }
                            chars[outputIndex] = (char) codePoint;
                            outputIndex++;
                        } else {
                            // A supplementary code point needs two free slots.
                            if (outputIndex >= capacity - 1) {
                                break;
                            }
                            int lowIndex = outputIndex + 1;
                            // Surrogate pair for code points above the BMP.
                            chars[outputIndex] = (char) ((codePoint >>> 10) + 55232);
                            outputIndex += 2;
                            // For example, code point 0x1F600 gives high unit (0x7D + 55232) =
                            // 0xD83D and low unit 0x200 | 0xDC00 = 0xDE00.
                            chars[lowIndex] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        // next already points past the last byte of the sequence.
                        inputIndex = next;
                        continue decode;
                    }
                    // A sequence cut off at the end of the input is rejected.
                    if (next >= inputLength) {
                        break;
                    }
                    byte continuation = input[next];
                    // Appends the six payload bits; for example, continuation byte 0xA9 adds 0x29.
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    // The continuation byte's high nibble (0xA9 gives 10) is added to the state to
                    // pick the next state.
                    state = Utf8Tables.TRANSITIONS[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (outputIndex < capacity) {
                chars[outputIndex] = (char) lead;
                inputIndex = next;
                outputIndex++;
                continue;
            }
            // Reached on a rejected or truncated sequence, or when the buffer is full; -1 marks
            // the failure.
            outputIndex = -1;
            break;
        }
        if (outputIndex >= 0) {
            return new String(chars, 0, outputIndex);
        }
        // Failure is reported through Errors.fail, and null is returned if that call comes back.
        Errors.fail("Invalid UTF-8 input");
        return null;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final boolean h(ASN1Primitive asn1Primitive) {
        if (!(asn1Primitive instanceof Utf8String)) {
            return false;
        }
        Utf8String that = (Utf8String) asn1Primitive;
        // Instances match when their byte contents are equal.
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        return AsnUtils.hash(bytes);
    }

    @Override
    public final int k(boolean explicit) {
        // The length is computed from the byte count and the explicit flag.
        return EncodingStream.lengthOf(bytes.length, explicit);
    }

    @Override
    public final void i(EncodingStream stream, boolean explicit) {
        stream.writeEncoded(bytes, 12, explicit);
    }

    public String toString() {
        // Decodes again on every call, so malformed bytes fail here too.
        return getString();
    }
}

/*
 * ASN.1 primitive that stores raw content bytes and derives its string form, equality, hash and
 * encoding from them. The constructor rejects null contents. h matches only other AsnValue
 * instances with byte-for-byte equal contents, i writes the contents through the output with the
 * number 25 and the given flag, k reports the encoded length from the content length and flag, and
 * j always returns false.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class AsnValue extends ASN1Primitive implements EncodableValue {
    public static final n type = new n(AsnValue.class, (byte) 7);
    public final byte[] contents;

    public AsnValue(byte[] contents) {
        if (contents == null) {
            Unreachable.illegalArgument("'contents' cannot be null");
            // If illegalArgument returns instead of throwing, throw null raises
            // NullPointerException, so construction never continues with null contents.
            throw null;
        }
        this.contents = contents;
    }

    @Override
    public final String getString() {
        // Decoding is done by TextDecoding.fromBytes over the stored array.
        return TextDecoding.fromBytes(this.contents);
    }

    @Override // org.bouncycastle.asn1.ASN1Primitive
    public final boolean h(ASN1Primitive other) {
        if (!(other instanceof AsnValue)) {
            return false;
        }
        AsnValue asnValue = (AsnValue) other;
        // Arrays of equal length that differ in any single byte compare unequal.
        return Arrays.equals(this.contents, asnValue.contents);
    }

    @Override // org.bouncycastle.asn1.ASN1Primitive
    public final int hashCode() {
        return AsnUtils.hashBytes(this.contents);
    }

    @Override // org.bouncycastle.asn1.ASN1Primitive
    public final void i(AppContextHolder out, boolean z) {
        out.writeEncoded(this.contents, 25, z);
    }

    @Override // org.bouncycastle.asn1.ASN1Primitive
    public final boolean j() {
        return false;
    }

    @Override // org.bouncycastle.asn1.ASN1Primitive
    public final int k(boolean z) {
        // The result depends only on the number of content bytes and the flag, never on the byte
        // values.
        return AppContextHolder.encodedLength(this.contents.length, z);
    }
}

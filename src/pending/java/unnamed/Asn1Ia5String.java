/*
 * Holds the raw content bytes of an ASN.1 IA5String and fits them into the Bouncy Castle primitive
 * contract. Text comes from ByteText, equality and hashing both use the bytes, and encoding writes
 * them as a primitive, non-constructed value.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1Ia5String extends ASN1Primitive implements AsnStringValue {

    public static final UniversalTypeDescriptor TYPE = new UniversalTypeDescriptor(Asn1Ia5String.class, (byte) 8);
    public final byte[] contents;

    public Asn1Ia5String(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public final String getString() {
        return ByteText.toText(this.contents);
    }

    @Override
    public final boolean asn1Equals(ASN1Primitive primitive) {
        // Only another instance of this class can be equal, and then the byte contents must match
        // exactly.
        if (!(primitive instanceof Asn1Ia5String)) {
            return false;
        }
        return Arrays.equals(this.contents, ((Asn1Ia5String) primitive).contents);
    }

    @Override
    public final int hashCode() {
        return AsnUtils.hashBytes(this.contents);
    }

    // 22 is the IA5String universal tag.
    @Override
    public final void encode(AppContextHolder out, boolean withTag) {
        out.writeEncoding(this.contents, 22, withTag);
    }

    @Override
    public final boolean encodeConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length comes from the content size alone, matching the bytes that encode writes.
        return AppContextHolder.encodingLength(this.contents.length, withTag);
    }

    @Override
    public final String toString() {
        return ByteText.toText(this.contents);
    }
}

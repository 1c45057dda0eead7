/*
 * Turns an ASN.1 extension's octets into PublicKeyData for a given KeyParameterSet, keeping the
 * tag byte it was built with.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1KeyParser {
    public final byte tag;

    public Asn1KeyParser(byte b) {
        this.tag = b;
    }

    // A sequence holds two octet strings; otherwise a single octet string, or the raw bytes if parsing fails.
    public static PublicKeyData parseKeyInfo(KeyParameterSet alias, ASN1Extension asn1Extension) {
        try {
            ASN1Primitive primitive = ASN1Primitive.fromByteArray(asn1Extension.getOctets());
            if (primitive instanceof Continuation2) {
                Continuation2 sequence = Continuation2.getInstance(primitive);
                // Elements 0 and 1 each become one byte array in the result.
                return new PublicKeyData(alias, EncodableBytes.getInstance(sequence.getObjectAt(0)).octets, EncodableBytes.getInstance(sequence.getObjectAt(1)).octets);
            }
            return new PublicKeyData(alias, EncodableBytes.getInstance(primitive).octets);
        } catch (Exception e) {
            // Any exception, including a malformed encoding, gives PublicKeyData built from the
            // unparsed octets, so parse errors never reach the caller.
            return new PublicKeyData(alias, asn1Extension.getOctets());
        }
    }
}

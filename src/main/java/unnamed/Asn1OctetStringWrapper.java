/*
 * Wraps a byte array as an ASN.1 object whose encoding is a DER SEQUENCE holding one OCTET STRING.
 * fromObject returns an existing wrapper as it is and maps null to null. For any other input it
 * parses a sequence and copies the bytes of the first element, so later changes to the parsed
 * input do not reach the wrapper.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.util.Arrays;

public final class Asn1OctetStringWrapper extends ASN1Object {
    public byte[] octets;

    /**
     * Keeps the given array itself, without copying it.
     */
    public Asn1OctetStringWrapper(byte[] octets) {
        this.octets = octets;
    }

    public static Asn1OctetStringWrapper fromObject(Object value) {
        if (value instanceof Asn1OctetStringWrapper) {
            return (Asn1OctetStringWrapper) value;
        }
        if (value == null) {
            return null;
        }
        ASN1Sequence sequence = ASN1Sequence.getInstance(value);
        Asn1OctetStringWrapper wrapper = new Asn1OctetStringWrapper();
        // Bouncy Castle's getInstance throws when the first element is not an octet string, and
        // getObjectAt throws when the sequence is empty.
        wrapper.octets = Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());
        return wrapper;
    }

    // Encoded as a sequence holding a single octet string.
    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new DEROctetString(this.octets));
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }

    public Asn1OctetStringWrapper() {
    }
}

/*
 * Wraps a byte array as an ASN.1 object whose encoding is a DER SEQUENCE holding a single OCTET
 * STRING of those bytes.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class Asn1OctetStringWrapper2 extends ASN1Object {
    public byte[] bytes;

    public Asn1OctetStringWrapper2() {
    }

    public Asn1OctetStringWrapper2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // A new sequence is built on every call from whatever the bytes field holds at that
        // moment.
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new DEROctetString(this.bytes));
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}

package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1OctetStringWrapper2 extends ASN1Base {
    public byte[] bytes;

    public Asn1OctetStringWrapper2() {
    }

    public Asn1OctetStringWrapper2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Encodes the bytes as the only element of a sequence. The no-argument constructor leaves
        // bytes null until it is set.
        EncodableVector vector = new EncodableVector((byte) 0);
        vector.add(new OctetStringValue(this.bytes));
        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte) 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}

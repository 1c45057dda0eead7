package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1OctetStringWrapper extends Asn1EncodableBase {
    public byte[] octets;

    public Asn1OctetStringWrapper(byte[] octets) {
        this.octets = octets;
    }

    /**
     * Returns the same instance when already wrapped and null for null; any other value is read as
     * a sequence whose element 0 supplies the octets.
     */
    public static Asn1OctetStringWrapper fromObject(ASN1Convertible value) {
        if (value instanceof Asn1OctetStringWrapper) {
            return (Asn1OctetStringWrapper) value;
        }
        if (value == null) {
            return null;
        }
        Asn1SequenceNode sequence = Asn1SequenceNode.from(value);
        Asn1OctetStringWrapper wrapper = new Asn1OctetStringWrapper();
        wrapper.octets = AsnUtils.cloneOrNull(OctetStringNode.from(sequence.elementAt(0)).octets);
        return wrapper;
    }

    // Encoded as a sequence holding a single octet string.
    @Override
    public final ASN1Primitive toASN1Primitive() {
        // The encoding is a sequence holding one octet string, the same shape fromObject reads
        // back.
        Asn1ElementList vector = new Asn1ElementList((byte) 0);
        vector.add(new DerOctetNode(this.octets));
        DerSequenceNode sequence = new DerSequenceNode(vector, (byte) 0);
        sequence.encodedLength = -1;
        return sequence;
    }

    public Asn1OctetStringWrapper() {
    }
}

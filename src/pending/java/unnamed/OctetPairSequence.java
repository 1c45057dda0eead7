package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * ASN.1 sequence built from two byte arrays.
 */
public final class OctetPairSequence extends ASN1Encodable
{
    public final byte[] first;
    public final byte[] second;

    public OctetPairSequence(byte[] fst, byte[] snd)
    {
        first = AsnUtils.copyBytes(fst);
        second = AsnUtils.copyBytes(snd);
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector((byte) 0);
        // The element order is fixed: integer 0 first, then first and second as octet strings.
        v.add(new IntegerValue(0L));
        v.add(new OctetStringValue(first));
        v.add(new OctetStringValue(second));
        DERSequence sequence = new DERSequence(v, (byte) 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}

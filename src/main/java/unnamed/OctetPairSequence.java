/*
 * Encodes two byte arrays as a DER SEQUENCE of INTEGER 0 followed by the two OCTET STRINGs, in
 * that order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.util.Arrays;

public final class OctetPairSequence extends ASN1Object
{
    public final byte[] first;
    public final byte[] second;

    public OctetPairSequence(byte[] fst, byte[] snd)
    {
        // Arrays are cloned on entry, so later changes to the caller's arrays do not alter the
        // encoding.
        first = Arrays.clone(fst);
        second = Arrays.clone(snd);
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The leading INTEGER is always 0 here.
        v.add(new ASN1Integer(0L));
        v.add(new DEROctetString(first));
        v.add(new DEROctetString(second));
        DERSequence sequence = new DERSequence(v);
        return sequence;
    }
}

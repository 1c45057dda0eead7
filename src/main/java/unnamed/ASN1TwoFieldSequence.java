package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSequence;

public final class ASN1TwoFieldSequence extends ASN1Object {
    public ASN1ObjectIdentifier first;
    public ASN1Set second;

    public static ASN1TwoFieldSequence getInstance(final Object o) {
        if (o != null && !(o instanceof ASN1TwoFieldSequence)) {
            if (o instanceof ASN1Sequence) {
                final ASN1Sequence instance = (ASN1Sequence) o;
                final ASN1TwoFieldSequence seq = new ASN1TwoFieldSequence();
                seq.first = (ASN1ObjectIdentifier) instance.getObjectAt(0);
                seq.second = (ASN1Set) instance.getObjectAt(1);
                return seq;
            }
            Preconditions2.fail("unknown object in factory: " + o.getClass().getName());
            return null;
        }
        return (ASN1TwoFieldSequence) o;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.first);
        v.add(this.second);
        final DERSequence sequence = new DERSequence(v);
        return sequence;
    }
}

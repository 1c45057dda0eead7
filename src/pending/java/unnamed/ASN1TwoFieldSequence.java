package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class ASN1TwoFieldSequence extends Asn1EncodableBase {
    public FlagBits first;
    public EncodableSet second;

    public static ASN1TwoFieldSequence getInstance(final EncodableValue o) {
        if (o != null && !(o instanceof ASN1TwoFieldSequence)) {
            if (o instanceof Continuation2) {
                final Continuation2 instance = (Continuation2) o;
                final ASN1TwoFieldSequence seq = new ASN1TwoFieldSequence();
                seq.first = (FlagBits) instance.getObjectAt(0);
                seq.second = (EncodableSet) instance.getObjectAt(1);
                return seq;
            }
            Preconditions2.fail("unknown object in factory: " + o.getClass().getName());
            return null;
        }
        return (ASN1TwoFieldSequence) o;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        final EncodableVector v = new EncodableVector(2);
        v.add(this.first);
        v.add(this.second);
        final DERSequenceBuilder sequence = new DERSequenceBuilder(v, (byte) 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}

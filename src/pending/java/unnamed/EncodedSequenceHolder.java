package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class EncodedSequenceHolder extends Asn1EncodableBase {
    public final ASN1Sequence2 version;
    public final int major;
    public final int minor;
    public final OptionalPairSequence algorithm;

    /**
     * Returns the same object if it is already this type, null for null, and otherwise parses it
     * as a sequence.
     */
    public static EncodedSequenceHolder getInstance(Object objA) {
        if (objA instanceof EncodedSequenceHolder) {
            return (EncodedSequenceHolder) objA;
        }
        if (objA != null) {
            return new EncodedSequenceHolder(Continuation2.getInstance(objA));
        }
        return null;
    }

    /**
     * Elements are read by position in the order version, major, minor, algorithm. toASN1Primitive
     * must write them in the same order.
     */
    public EncodedSequenceHolder(Continuation2 continuation2) {
        this.version = ASN1Sequence2.getInstance(continuation2.getObjectAt(0));
        this.major = ASN1Sequence2.getInstance(continuation2.getObjectAt(1)).getValue();
        this.minor = ASN1Sequence2.getInstance(continuation2.getObjectAt(2)).getValue();
        this.algorithm = OptionalPairSequence.getInstance(continuation2.getObjectAt(3));
    }

    public EncodedSequenceHolder(int i, int i2, OptionalPairSequence optionalPairSequence) {
        // Instances built from values always carry version 0.
        this.version = new ASN1Sequence2(0L);
        this.major = i;
        this.minor = i2;
        this.algorithm = optionalPairSequence;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector((byte) 0);
        vector.add(this.version);
        vector.add(new ASN1Sequence2(this.major));
        vector.add(new ASN1Sequence2(this.minor));
        vector.add(this.algorithm);
        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte) 0);
        sequence.bodyLength = -1;
        return sequence;
    }
}

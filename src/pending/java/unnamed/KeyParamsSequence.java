package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class KeyParamsSequence extends Asn1EncodableBase {
    public final int versionNumber;
    public final int sequenceId;
    public final BinaryMatrix keyHolder;
    public final OptionalPairSequence algorithmId;

    public KeyParamsSequence(int versionNumber, int sequenceId, BinaryMatrix keyHolder, OptionalPairSequence algorithmId) {
        this.versionNumber = versionNumber;
        this.sequenceId = sequenceId;
        // Stores a new BinaryMatrix rebuilt from the encoded form of the argument, not the
        // argument object itself.
        this.keyHolder = new BinaryMatrix(keyHolder.encode());
        this.algorithmId = algorithmId;
    }

    /**
     * The sequence needs at least four elements, in this order: version, sequence id, octet string
     * of key bytes, algorithm id.
     */
    public KeyParamsSequence(Continuation2 seq) {
        this.versionNumber = ((ASN1Sequence2) seq.elementAt(0)).intValue();
        this.sequenceId = ((ASN1Sequence2) seq.elementAt(1)).intValue();
        this.keyHolder = new BinaryMatrix(((EncodableBytes) seq.elementAt(2)).bytes);
        this.algorithmId = OptionalPairSequence.getInstance(seq.elementAt(3));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Elements are added in the same order the sequence constructor reads them, so encoding
        // and parsing round-trip.
        EncodableVector vector = new EncodableVector((byte) 0);
        vector.add(new ASN1Sequence2(this.versionNumber));
        vector.add(new ASN1Sequence2(this.sequenceId));
        vector.add(new OctetStringValue(this.keyHolder.encode()));
        vector.add(this.algorithmId);
        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte) 0);
        sequence.bodyLength = -1;
        return sequence;
    }
}

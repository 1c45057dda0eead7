package unnamed;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Two-element ASN.1 sequence: algorithm first, then the public key, in that order.
 */
public final class AlgorithmKeySequence extends Asn1EncodableBase {
    public ASN1Extension publicKey;
    public OptionalPairSequence algorithm;

    public AlgorithmKeySequence() {
    }

    public AlgorithmKeySequence(OptionalPairSequence optionalPairSequence, byte[] bArr) {
        // The raw key bytes are wrapped as given.
        this.publicKey = new OctetStringValue(bArr, 0);
        this.algorithm = optionalPairSequence;
    }

    public AlgorithmKeySequence(OptionalPairSequence optionalPairSequence, Asn1EncodableBase encodable) {
        // The encodable is encoded first, and its bytes become the key value.
        this.publicKey = new OctetStringValue(encodable.toASN1Primitive().g(), 0);
        this.algorithm = optionalPairSequence;
    }

    /**
     * Returns an existing instance unchanged and null for null. Any other input is parsed as a
     * sequence that must hold exactly two elements.
     */
    public static AlgorithmKeySequence fromObject(Object obj) {
        if (obj instanceof AlgorithmKeySequence) {
            return (AlgorithmKeySequence) obj;
        }
        if (obj != null) {
            Continuation2 sequence = Continuation2.getInstance(obj);
            AlgorithmKeySequence algorithmKeySequence = new AlgorithmKeySequence();
            if (sequence.size() == 2) {
                Enumeration elements = sequence.getObjects();
                // Reading order must match toASN1Primitive: algorithm, then key.
                algorithmKeySequence.algorithm = OptionalPairSequence.getInstance(elements.nextElement());
                algorithmKeySequence.publicKey = ASN1Extension.getInstance(elements.nextElement());
                return algorithmKeySequence;
            }
            // Any other size goes to throwIllegalArgumentInt with the actual size in the message.
            ThrowHelper2.throwIllegalArgumentInt(sequence.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        EncodableVector encodableVector = new EncodableVector(2);
        encodableVector.add(this.algorithm);
        encodableVector.add(this.publicKey);
        DERSequenceBuilder dERSequenceBuilder = new DERSequenceBuilder(encodableVector, (byte) 0);
        dERSequenceBuilder.lengthCache = -1;
        return dERSequenceBuilder;
    }

    public final ASN1Primitive getKeyPrimitive() {
        // Reads the stored key bytes back as an ASN.1 object, reversing the encoding done by the
        // second constructor.
        return ASN1Primitive.m(this.publicKey.getOctets());
    }
}

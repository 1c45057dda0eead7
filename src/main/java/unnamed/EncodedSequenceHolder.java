/*
 * Wraps an ASN.1 SEQUENCE of four elements in fixed order: a version INTEGER, a major and a minor
 * INTEGER held as ints, and an OptionalPairSequence. Instances come either from a parsed sequence
 * or from two ints and the pair, and toASN1Primitive writes the same four elements back as a DER
 * sequence in that order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class EncodedSequenceHolder extends ASN1Object {
    public final ASN1Integer version;
    public final int major;
    public final int minor;
    public final OptionalPairSequence algorithm;

    /**
     * Returns an existing holder as it is, parses any other non-null object as an ASN1Sequence,
     * and returns null for null.
     */
    public static EncodedSequenceHolder getInstance(Object objA) {
        if (objA instanceof EncodedSequenceHolder) {
            return (EncodedSequenceHolder) objA;
        }
        if (objA != null) {
            return new EncodedSequenceHolder(ASN1Sequence.getInstance(objA));
        }
        return null;
    }

    /**
     * Reads positions 0 to 3, so a sequence with fewer than four elements fails; intValueExact
     * throws when an integer does not fit in an int.
     */
    public EncodedSequenceHolder(ASN1Sequence continuation2) {
        this.version = ASN1Integer.getInstance(continuation2.getObjectAt(0));
        this.major = ASN1Integer.getInstance(continuation2.getObjectAt(1)).intValueExact();
        this.minor = ASN1Integer.getInstance(continuation2.getObjectAt(2)).intValueExact();
        this.algorithm = OptionalPairSequence.getInstance(continuation2.getObjectAt(3));
    }

    public EncodedSequenceHolder(int i, int i2, OptionalPairSequence optionalPairSequence) {
        // Instances built from ints always carry version 0.
        this.version = new ASN1Integer(0L);
        this.major = i;
        this.minor = i2;
        this.algorithm = optionalPairSequence;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.version);
        vector.add(new ASN1Integer(this.major));
        vector.add(new ASN1Integer(this.minor));
        vector.add(this.algorithm);
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}

/*
 * Parses and re-encodes an implicitly tagged ASN.1 sequence of three or four elements into four
 * public fields. getInstance reads the layout by size. With three elements they are the enumerated
 * value, the OptionalPairSequence and the bit string. A fourth element puts an object identifier
 * at position 1 and shifts the last two one place right. toASN1Primitive writes the same order
 * back, so a parsed value keeps its element count.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

public final class DistributionPoint
        extends ASN1Object {

    public ASN1Enumerated distributionPoint;
    public ASN1ObjectIdentifier reasons;
    public OptionalPairSequence cRLIssuer;
    public ASN1BitString flags;

    /**
     * Returns null if the input is not a tagged sequence, if its size is outside 3 to 4, or if the
     * first element cannot be read as an ASN1Enumerated.
     */
    public static DistributionPoint getInstance(ASN1TaggedObject input) {
        // Offset added to the later positions; it stays 0 for three elements and becomes 1 when
        // the optional identifier is present.
        int idx = 0;
        // Passing false means implicit tagging: the tagged object's content is read as the
        // sequence itself, not as an explicitly wrapped inner object.
        ASN1Sequence tagged = ASN1Sequence.getInstance(input, false);
        if (tagged != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(tagged);
            DistributionPoint result = new DistributionPoint();
            if (seq.size() <= 4 && seq.size() >= 3) {
                Object first = seq.getObjectAt(0);
                ASN1Enumerated certificate;
                // The first element may be an ASN1Enumerated, null, or encoded bytes. Bytes are
                // parsed and must yield an ASN1Enumerated.
                if (first != null && !(first instanceof ASN1Enumerated)) {
                    if (!(first instanceof byte[])) {
                        Preconditions2.fail("illegal object in getInstance: ".concat(first.getClass().getName()));
                        return null;
                    }
                    try {
                        Class<ASN1Enumerated> expected = ASN1Enumerated.class;
                        ASN1Primitive primitive = ASN1Primitive.fromByteArray((byte[]) first);
                        // A byte array that decodes to some other ASN.1 type throws here; the
                        // catch below reports it and returns null.
                        if (!expected.isInstance(primitive)) {
                            throw new IllegalStateException("unexpected object: ".concat(primitive.getClass().getName()));
                        }
                        certificate = (ASN1Enumerated) primitive;
                    } catch (Exception e) {
                        Preconditions2.fail("encoding error in getInstance: " + e);
                        return null;
                    }
                } else {
                    certificate = (ASN1Enumerated) first;
                }
                result.distributionPoint = certificate;
                // Example: a four-element sequence gives idx 1, so cRLIssuer comes from position 2
                // and flags from position 3; with three elements they come from positions 1 and 2.
                if (seq.size() == 4) {
                    idx = 1;
                    result.reasons = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(1));
                }

                result.cRLIssuer = OptionalPairSequence.getInstance(seq.getObjectAt(1 + idx));
                int flagsIndex = idx + 2;
                result.flags = ASN1BitString.getInstance(seq.getObjectAt(flagsIndex));
                return result;
            }
            // Reached only when the size is neither 3 nor 4; if the helper returns, the method
            // falls through to null.
            ThrowHelper2.throwIllegalArgumentIndex(seq.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v;
        v = new ASN1EncodableVector(4);
        v.add(this.distributionPoint);
        // Leaving out a null identifier keeps the output at three elements, the layout getInstance
        // reads without one.
        if(reasons != null) {
            v.add(this.reasons);
        }
        v.add(this.cRLIssuer);
        v.add(this.flags);
        DERSequence sequence = new DERSequence(v);
        return sequence;
    }
}

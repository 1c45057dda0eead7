package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class DistributionPoint
        extends Asn1EncodableBase {

    public ASN1Certificate distributionPoint;
    public ReasonFlags reasons;
    public OptionalPairSequence cRLIssuer;
    public ASN1Extension flags;

    /**
     * Returns null if the input is not a tagged sequence, if its size is outside 3 to 4, or if the
     * first element cannot be read as an ASN1Certificate.
     */
    public static DistributionPoint getInstance(ASN1Input input) {
        TaggedObjectReader reader = Continuation2.reader;
        int idx = 0;
        Continuation2 tagged = (Continuation2) reader.readTagged(input, false);
        if (tagged != null) {
            Continuation2 seq = Continuation2.getInstance(tagged);
            DistributionPoint result = new DistributionPoint();
            // Three elements mean no reasons field. Four mean reasons sits at index 1 and shifts
            // the later fields by one.
            if (seq.size() <= 4 && seq.size() >= 3) {
                Object first = seq.getObjectAt(0);
                ASN1Certificate certificate;
                // The first element may be an ASN1Certificate, null, or encoded bytes. Bytes are
                // parsed and must yield an ASN1Certificate.
                if (first != null && !(first instanceof ASN1Certificate)) {
                    if (!(first instanceof byte[])) {
                        ParsingErrors.reportIllegalObject("illegal object in getInstance: ".concat(first.getClass().getName()));
                        return null;
                    }
                    try {
                        Class<ASN1Certificate> expected = ASN1Certificate.class;
                        ASN1Primitive primitive = ASN1Primitive.m((byte[]) first);
                        if (!expected.isInstance(primitive)) {
                            throw new IllegalStateException("unexpected object: ".concat(primitive.getClass().getName()));
                        }
                        certificate = (ASN1Certificate) primitive;
                    } catch (Exception e) {
                        ParsingErrors.reportFailure(e);
                        return null;
                    }
                } else {
                    certificate = (ASN1Certificate) first;
                }
                result.distributionPoint = certificate;
                if (seq.size() == 4) {
                    idx = 1;
                    result.reasons = ReasonFlags.getInstance(seq.getObjectAt(1));
                }

                result.cRLIssuer = OptionalPairSequence.getInstance(seq.getObjectAt(1 + idx));
                // For example, with size 4, cRLIssuer is at 2 and flags at 3. With size 3 they are
                // at 1 and 2.
                int flagsIndex = idx + 2;
                result.flags = ASN1Extension.getInstance(seq.getObjectAt(flagsIndex));
                return result;
            }
            SequenceErrors.reportSize(seq.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v;
        v = new ASN1EncodableVector(4);
        v.add(this.distributionPoint);
        // reasons is written only when set, so a decoded three-element sequence re-encodes with
        // three elements.
        if(reasons != null) {
            v.add(this.reasons);
        }
        v.add(this.cRLIssuer);
        v.add(this.flags);
        DERSequenceBuilder sequence = new DERSequenceBuilder(v, (byte) 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}

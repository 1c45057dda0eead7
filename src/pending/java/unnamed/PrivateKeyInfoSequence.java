package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class PrivateKeyInfoSequence extends Asn1EncodableBase {
    public CertificateSequenceBuilder header;
    public OptionalPairSequence identifier;
    public ASN1Extension body;

    /**
     * Returns the argument itself if it already has this type, and null for null. Otherwise it
     * parses a three-element sequence of header, identifier and body, and any other size is
     * rejected with the actual size in the message.
     */
    public static PrivateKeyInfoSequence getInstance(Object obj) {
        if (obj instanceof PrivateKeyInfoSequence) {
            return (PrivateKeyInfoSequence) obj;
        }
        if (obj != null) {
            Continuation2 seq = Continuation2.from(obj);
            PrivateKeyInfoSequence instance = new PrivateKeyInfoSequence();
            if (seq.size() == 3) {
                ASN1Convertible first = seq.elementAt(0);
                CertificateSequenceBuilder headerInstance;
                if (first instanceof CertificateSequenceBuilder) {
                    headerInstance = (CertificateSequenceBuilder) first;
                } else if (first != null) {
                    Continuation2 existing = Continuation2.from(first);
                    CertificateSequenceBuilder builder = new CertificateSequenceBuilder();
                    // The header must have 6 to 9 elements: an optional leading version, six fixed
                    // fields, and up to two trailing extras.
                    if (existing.size() >= 6 && existing.size() <= 9) {
                        int index = 0;
                        // When the leading version is absent, it defaults to 0 and the fixed
                        // fields start at index 0 instead of 1. For example, with 8 elements and a
                        // version, the fixed fields sit at 1 to 6 and the trailing ones at 7.
                        if (existing.elementAt(0) instanceof ASN1Sequence2) {
                            builder.versionTag = ASN1Sequence2.from(existing.elementAt(0));
                            index++;
                        } else {
                            builder.versionTag = new ASN1Sequence2(0L);
                        }
                        builder.serial = AttributeCertificateHolder.getInstance(existing.elementAt(index));
                        builder.signature = SignatureField.from(existing.elementAt(index + 1));
                        builder.issuer = OptionalPairSequence.getInstance(existing.elementAt(index + 2));
                        builder.validity = ASN1Sequence2.from(existing.elementAt(index + 3));
                        ASN1Convertible subjectObj = existing.elementAt(index + 4);
                        // A null subject leaves builder.subject unset instead of failing.
                        if (subjectObj instanceof ElementPair) {
                            builder.subject = (ElementPair) subjectObj;
                        } else if (subjectObj != null) {
                            Continuation2 subjectSeq = Continuation2.from(subjectObj);
                            ElementPair subject = new ElementPair();
                            // A non-null subject must be exactly a two-element sequence.
                            if (subjectSeq.size() == 2) {
                                subject.first = PairElement.from(subjectSeq.elementAt(0));
                                subject.second = PairElement.from(subjectSeq.elementAt(1));
                                builder.subject = subject;
                            } else {
                                ThrowHelper2.throwIllegalArgumentInt(subjectSeq.size(), "Bad sequence size: ");
                                return null;
                            }
                        }
                        builder.publicKeyInfo = Continuation2.from(existing.elementAt(index + 5));
                        // Trailing elements are sorted by type, and a later one of the same type
                        // overwrites an earlier one. Elements of other types are silently ignored.
                        for (int i = index + 6; i < existing.size(); i++) {
                            ASN1Convertible additional = existing.elementAt(i);
                            if (additional instanceof ASN1Extension) {
                                builder.issuerUniqueId = ASN1Extension.from(existing.elementAt(i));
                            } else if (additional instanceof Continuation2 || additional instanceof ExtensionList) {
                                builder.subjectUniqueId = ExtensionList.from(existing.elementAt(i));
                            }
                        }
                        headerInstance = builder;
                    } else {
                        ThrowHelper2.throwIllegalArgumentInt(existing.size(), "Bad sequence size: ");
                        return null;
                    }
                } else {
                    // A null first element leaves the header null rather than failing.
                    headerInstance = null;
                }
                instance.header = headerInstance;
                instance.identifier = OptionalPairSequence.getInstance(seq.elementAt(1));
                instance.body = ASN1Extension.from(seq.elementAt(2));
                return instance;
            } else {
                ThrowHelper2.throwIllegalArgumentInt(seq.size(), "Bad sequence size: ");
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Fields are encoded in the same order getInstance reads them: header, identifier, body.
        EncodableVector v = new EncodableVector(3);
        v.add(this.header);
        v.add(this.identifier);
        v.add(this.body);
        DERSequenceBuilder sequence = new DERSequenceBuilder(v, (byte) 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}

/*
 * Parses and re-encodes a three-element ASN.1 sequence made of a header built as a
 * CertificateSequenceBuilder, an OptionalPairSequence and a bit string. getInstance returns an
 * existing instance unchanged and returns null for null. For anything else it decodes the header
 * by position from a nested sequence of 6 to 9 elements, where an optional leading integer shifts
 * every later index by one. toASN1Primitive writes the three fields back as a DER sequence in the
 * order they were read.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.AttCertValidityPeriod;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.Holder;

public final class PrivateKeyInfoSequence extends ASN1Object {
    public CertificateSequenceBuilder header;
    public OptionalPairSequence identifier;
    public ASN1BitString body;

    public static PrivateKeyInfoSequence getInstance(Object obj) {
        if (obj instanceof PrivateKeyInfoSequence) {
            return (PrivateKeyInfoSequence) obj;
        }
        if (obj != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            PrivateKeyInfoSequence instance = new PrivateKeyInfoSequence();
            if (seq.size() == 3) {
                ASN1Encodable first = seq.getObjectAt(0);
                CertificateSequenceBuilder headerInstance;
                if (first instanceof CertificateSequenceBuilder) {
                    headerInstance = (CertificateSequenceBuilder) first;
                } else if (first != null) {
                    ASN1Sequence existing = ASN1Sequence.getInstance(first);
                    CertificateSequenceBuilder builder = new CertificateSequenceBuilder();
                    // The header needs six elements and allows up to three more: an optional
                    // leading ASN1Integer and trailing bit-string or extension items.
                    if (existing.size() >= 6 && existing.size() <= 9) {
                        int index = 0;
                        if (existing.getObjectAt(0) instanceof ASN1Integer) {
                            builder.versionTag = ASN1Integer.getInstance(existing.getObjectAt(0));
                            index++;
                        } else {
                            // Without a leading integer the version field defaults to 0 and index
                            // stays 0, so the Holder is element 0.
                            builder.versionTag = new ASN1Integer(0L);
                        }
                        // Example: seven elements that start with an integer give index 1. The
                        // Holder is then element 1, the AttCertIssuer 2, the OptionalPairSequence
                        // 3, the integer 4, the validity period 5 and the sequence 6, which leaves
                        // nothing for the trailing loop.
                        builder.serial = Holder.getInstance(existing.getObjectAt(index));
                        builder.signature = AttCertIssuer.getInstance(existing.getObjectAt(index + 1));
                        builder.issuer = OptionalPairSequence.getInstance(existing.getObjectAt(index + 2));
                        builder.validity = ASN1Integer.getInstance(existing.getObjectAt(index + 3));
                        ASN1Encodable subjectObj = existing.getObjectAt(index + 4);
                        if (subjectObj instanceof AttCertValidityPeriod) {
                            builder.subject = (AttCertValidityPeriod) subjectObj;
                        } else if (subjectObj != null) {
                            // A raw validity period must hold exactly two GeneralizedTime values,
                            // start then end, and any other count goes to the size error.
                            ASN1Sequence subjectSeq = ASN1Sequence.getInstance(subjectObj);
                            if (subjectSeq.size() == 2) {
                                builder.subject = new AttCertValidityPeriod(ASN1GeneralizedTime.getInstance(subjectSeq.getObjectAt(0)), ASN1GeneralizedTime.getInstance(subjectSeq.getObjectAt(1)));
                            } else {
                                ThrowHelper2.throwIllegalArgumentIndex(subjectSeq.size(), "Bad sequence size: ");
                                return null;
                            }
                        }
                        builder.publicKeyInfo = ASN1Sequence.getInstance(existing.getObjectAt(index + 5));
                        // Trailing items are matched by type, not by position. A bit string fills
                        // issuerUniqueId, a sequence or Extensions fills subjectUniqueId, other
                        // types are skipped, and a repeated type overwrites the earlier one.
                        for (int i = index + 6; i < existing.size(); i++) {
                            ASN1Encodable additional = existing.getObjectAt(i);
                            if (additional instanceof ASN1BitString) {
                                builder.issuerUniqueId = ASN1BitString.getInstance(existing.getObjectAt(i));
                            } else if (additional instanceof ASN1Sequence || additional instanceof Extensions) {
                                builder.subjectUniqueId = Extensions.getInstance(existing.getObjectAt(i));
                            }
                        }
                        headerInstance = builder;
                    } else {
                        // A size outside 6 to 9 is handed to ThrowHelper2 with the message "Bad
                        // sequence size: ", and null is returned only if that call returns.
                        ThrowHelper2.throwIllegalArgumentIndex(existing.size(), "Bad sequence size: ");
                        return null;
                    }
                } else {
                    // A null first element leaves the header null.
                    headerInstance = null;
                }
                instance.header = headerInstance;
                instance.identifier = OptionalPairSequence.getInstance(seq.getObjectAt(1));
                instance.body = ASN1BitString.getInstance(seq.getObjectAt(2));
                return instance;
            } else {
                ThrowHelper2.throwIllegalArgumentIndex(seq.size(), "Bad sequence size: ");
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // The order header, identifier, body mirrors getInstance, so parsing this output restores
        // the same layout.
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(this.header);
        v.add(this.identifier);
        v.add(this.body);
        DERSequence sequence = new DERSequence(v);
        return sequence;
    }
}

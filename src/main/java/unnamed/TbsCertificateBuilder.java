/*
 * Produces the ASN.1 form of an X.509 TBSCertificate. The allow_non-der_tbscert property decides
 * between the cached original sequence and a fresh DER sequence. A fresh sequence follows the
 * standard field order: optional version, serial, signature algorithm, issuer, validity, subject,
 * key info, optional unique ids, then optional extensions.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.util.Properties;

public final class TbsCertificateBuilder extends ASN1Object {
    public ASN1Sequence cachedEncoding;
    public X500Name issuer;
    public Time validityStart;
    public Time validityEnd;
    public X500Name subject;
    public AlgorithmKeySequence subjectPublicKeyInfo;
    public ASN1BitString issuerUniqueId;
    public ASN1BitString subjectUniqueId;
    public Extensions extensions;
    public ASN1Integer versionTag;
    public ASN1Integer serialNumber;
    public OptionalPairSequence signatureAlgorithm;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1Integer version = this.versionTag;
        ASN1Sequence original = this.cachedEncoding;
        // With the property absent, the cached encoding is returned unchanged, and no fields are
        // read.
        if (Properties.getPropertyValue("org.bouncycastle.x509.allow_non-der_tbscert") != null) {
            // an enabled override keeps the original, possibly non-DER, encoding
            if (Properties.isOverrideSet("org.bouncycastle.x509.allow_non-der_tbscert")) {
                return original;
            }
            ASN1EncodableVector fields = new ASN1EncodableVector();
            // Version 0 is the default and is left out. Any other version, such as 2 for a v3
            // certificate, is written under explicit tag 0.
            if (!version.hasValue(0)) {
                fields.add(new DERTaggedObject(true, 0, version));
            }
            fields.add(this.serialNumber);
            fields.add(this.signatureAlgorithm);
            fields.add(this.issuer);
            // Validity is its own two-element sequence, start then end.
            ASN1EncodableVector validityFields = new ASN1EncodableVector(2);
            validityFields.add(this.validityStart);
            validityFields.add(this.validityEnd);
            DERSequence validity = new DERSequence(validityFields);
            fields.add(validity);
            ASN1Object subjectName = this.subject;
            // A null subject is encoded as an empty sequence, an empty name, so the field is never
            // dropped.
            if (subjectName == null) {
                DERSequence emptySubject = new DERSequence();
                subjectName = emptySubject;
            }
            fields.add(subjectName);
            fields.add(this.subjectPublicKeyInfo);
            ASN1BitString issuerId = this.issuerUniqueId;
            if (issuerId != null) {
                // The unique ids use implicit tags 1 and 2, replacing the bit string tag.
                // Extensions use explicit tag 3, wrapping their sequence.
                fields.add(new DERTaggedObject(false, 1, issuerId));
            }
            ASN1BitString subjectId = this.subjectUniqueId;
            if (subjectId != null) {
                fields.add(new DERTaggedObject(false, 2, subjectId));
            }
            Extensions extensionList = this.extensions;
            if (extensionList != null) {
                fields.add(new DERTaggedObject(true, 3, extensionList));
            }
            DERSequence sequence = new DERSequence(fields);
            return sequence;
        }
        return original;
    }
}

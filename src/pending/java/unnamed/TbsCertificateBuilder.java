package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * TBSCertificate that keeps its cached original encoding beside the parsed fields.
 */
public final class TbsCertificateBuilder extends Asn1EncodableBase {
    public Continuation2 cachedEncoding;
    public DistinguishedName issuer;
    public CertificateTime validityStart;
    public CertificateTime validityEnd;
    public DistinguishedName subject;
    public AlgorithmKeySequence subjectPublicKeyInfo;
    public ASN1Extension issuerUniqueId;
    public ASN1Extension subjectUniqueId;
    public ExtensionList extensions;
    public ASN1Sequence2 versionTag;
    public ASN1Sequence2 serialNumber;
    public OptionalPairSequence signatureAlgorithm;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1Sequence2 version = this.versionTag;
        Continuation2 original = this.cachedEncoding;
        // With the property absent the cached encoding is returned too. A DER rebuild happens only
        // when the property is set but not enabled.
        if (BcProperties.getValue("org.bouncycastle.x509.allow_non-der_tbscert") != null) {
            // an enabled override keeps the original, possibly non-DER, encoding
            if (BcProperties.isEnabled("org.bouncycastle.x509.allow_non-der_tbscert")) {
                return original;
            }
            EncodableVector fields = new EncodableVector((byte) 0);
            // The version is wrapped in explicit tag [0] unless hasTagged(0) already reports it.
            if (!version.hasTagged(0)) {
                fields.add(new TaggedObjectEncoding(true, 0, version, (byte) 1));
            }
            // Field order follows the TBSCertificate layout: version, serial, signature, issuer,
            // validity, subject, key info, then optional [1], [2] and [3].
            fields.add(this.serialNumber);
            fields.add(this.signatureAlgorithm);
            fields.add(this.issuer);
            EncodableVector validityFields = new EncodableVector(2);
            validityFields.add(this.validityStart);
            validityFields.add(this.validityEnd);
            DERSequenceBuilder validity = new DERSequenceBuilder(validityFields, (byte) 0);
            validity.encodedLength = -1;
            fields.add(validity);
            Asn1EncodableBase subjectName = this.subject;
            // A missing subject is encoded as an empty SEQUENCE, so the field stays present.
            if (subjectName == null) {
                DERSequenceBuilder emptySubject = new DERSequenceBuilder((byte) 0);
                subjectName = emptySubject;
                emptySubject.encodedLength = -1;
            }
            fields.add(subjectName);
            fields.add(this.subjectPublicKeyInfo);
            ASN1Extension issuerId = this.issuerUniqueId;
            if (issuerId != null) {
                // 128 is the context-specific tag class. The issuer unique id uses tag 1 and the
                // subject unique id tag 2, each added only when set.
                fields.add(new TaggedObjectEncoding(2, 128, 1, issuerId, (byte) 1));
            }
            ASN1Extension subjectId = this.subjectUniqueId;
            if (subjectId != null) {
                fields.add(new TaggedObjectEncoding(2, 128, 2, subjectId, (byte) 1));
            }
            ExtensionList extensionList = this.extensions;
            if (extensionList != null) {
                // Extensions go under explicit tag [3], and only when present.
                fields.add(new TaggedObjectEncoding(true, 3, extensionList, (byte) 1));
            }
            DERSequenceBuilder sequence = new DERSequenceBuilder(fields, (byte) 0);
            sequence.encodedLength = -1;
            return sequence;
        }
        return original;
    }
}

package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class CertificateSequenceBuilder extends Asn1EncodableBase {
    public ASN1Sequence2 versionTag;
    public AttributeCertificateHolder serial = null;
    public q20 signature = null;
    public OptionalPairSequence issuer = null;
    public ASN1Sequence2 validity = null;
    public r20 subject = null;
    public Continuation2 publicKeyInfo = null;
    public ASN1Extension issuerUniqueId = null;
    public ExtensionsBlock subjectUniqueId = null;

    @Override // unnamed.Asn1EncodableBase
    public final ASN1Primitive toASN1Primitive() {
        Asn1ElementVector vector = new Asn1ElementVector(9);
        ASN1Sequence2 aSN1Sequence2 = this.versionTag;
        if (!aSN1Sequence2.hasValue(0)) {
            vector.add(aSN1Sequence2);
        }
        vector.add(this.serial);
        vector.add(this.signature);
        vector.add(this.issuer);
        vector.add(this.validity);
        vector.add(this.subject);
        vector.add(this.publicKeyInfo);
        ASN1Extension aSN1Extension = this.issuerUniqueId;
        if (aSN1Extension != null) {
            vector.add(aSN1Extension);
        }
        ExtensionsBlock extensions = this.subjectUniqueId;
        if (extensions != null) {
            vector.add(extensions);
        }
        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte) 0);
        sequence.bodyLength = -1;
        return sequence;
    }
}

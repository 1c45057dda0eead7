package unnamed;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.AttCertValidityPeriod;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.Holder;

public final class CertificateSequenceBuilder extends ASN1Object {
    public ASN1Integer versionTag;
    public Holder serial = null;
    public AttCertIssuer signature = null;
    public OptionalPairSequence issuer = null;
    public ASN1Integer validity = null;
    public AttCertValidityPeriod subject = null;
    public ASN1Sequence publicKeyInfo = null;
    public ASN1BitString issuerUniqueId = null;
    public Extensions subjectUniqueId = null;

    @Override // org.bouncycastle.asn1.ASN1Object
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(9);
        ASN1Integer aSN1Sequence2 = this.versionTag;
        if (!aSN1Sequence2.hasValue(0)) {
            vector.add(aSN1Sequence2);
        }
        vector.add(this.serial);
        vector.add(this.signature);
        vector.add(this.issuer);
        vector.add(this.validity);
        vector.add(this.subject);
        vector.add(this.publicKeyInfo);
        ASN1BitString aSN1Extension = this.issuerUniqueId;
        if (aSN1Extension != null) {
            vector.add(aSN1Extension);
        }
        Extensions extensions = this.subjectUniqueId;
        if (extensions != null) {
            vector.add(extensions);
        }
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}

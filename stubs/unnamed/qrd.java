// Stand-in for the wrapped-key format's key description (the library whose value WrappingKeyManager.wrapKey takes under
// the build-time name qrd; not served): it holds the DER sequence of the imported key's authorizations, which wrapKey
// authenticates with AES-GCM and stores in the wrapped key.
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

public final class qrd {
    /** The key description (a DERSequence, as wrapKey reads it). */
    public final ASN1Encodable a;

    public qrd(ASN1Encodable a) {
        this.a = a;
    }
}

// Stand-in for Google's android-key-attestation (not served): its public ParsedAttestationRecord.create, the one member
// that WrappingKeyManager.readAttestationVersion calls. Written from that caller, which reads the key description's
// versions itself and hands the whole description here to be checked: the two security levels (elements 1 and 3) must
// be software (0), trusted environment (1) or StrongBox (2), the key attestation schema's values, and the two
// authorization lists (elements 6 and 7) must hold tagged entries; anything else throws.
package com.google.android.attestation;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public final class ParsedAttestationRecord {
    public final int attestationSecurityLevel;
    public final int keymasterSecurityLevel;

    private ParsedAttestationRecord(int attestationSecurityLevel, int keymasterSecurityLevel) {
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.keymasterSecurityLevel = keymasterSecurityLevel;
    }

    public static ParsedAttestationRecord create(ASN1Sequence keyDescription) {
        for (int list = 6; list <= 7; list++) {
            for (ASN1Encodable entry : ((ASN1Sequence) keyDescription.getObjectAt(list)).toArray()) {
                ASN1TaggedObject.getInstance(entry);
            }
        }
        return new ParsedAttestationRecord(securityLevel(keyDescription.getObjectAt(1)), securityLevel(keyDescription.getObjectAt(3)));
    }

    private static int securityLevel(ASN1Encodable value) {
        int level = value instanceof ASN1Enumerated ? ((ASN1Enumerated) value).intValueExact() : ASN1Integer.getInstance(value).intValueExact();
        if (level < 0 || level > 2) {
            throw new IllegalArgumentException("Unknown security level " + level);
        }
        return level;
    }
}

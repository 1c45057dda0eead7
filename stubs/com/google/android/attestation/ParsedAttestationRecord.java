// Stand-in for Google's android-key-attestation (not served): its ParsedAttestationRecord, the key description of
// the Android key attestation extension (OID 1.3.6.1.4.1.11129.2.1.17) read by position, as the library's public
// create(ASN1Sequence) reads it. Only what WrappingKeyManager.readAttestationVersion needs.
package com.google.android.attestation;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;

public class ParsedAttestationRecord {
    // KeyDescription's elements, in the order the Android key attestation schema gives them
    private static final int ATTESTATION_VERSION_INDEX = 0;
    private static final int ATTESTATION_SECURITY_LEVEL_INDEX = 1;
    private static final int KEYMASTER_VERSION_INDEX = 2;
    private static final int KEYMASTER_SECURITY_LEVEL_INDEX = 3;
    private static final int ATTESTATION_CHALLENGE_INDEX = 4;
    private static final int UNIQUE_ID_INDEX = 5;
    private static final int SW_ENFORCED_INDEX = 6;
    private static final int TEE_ENFORCED_INDEX = 7;
    // The schema's SecurityLevel ENUMERATED values
    private static final int KM_SECURITY_LEVEL_SOFTWARE = 0;
    private static final int KM_SECURITY_LEVEL_TRUSTED_ENVIRONMENT = 1;
    private static final int KM_SECURITY_LEVEL_STRONG_BOX = 2;

    public final int attestationVersion;
    public final SecurityLevel attestationSecurityLevel;
    public final int keymasterVersion;
    public final SecurityLevel keymasterSecurityLevel;
    public final byte[] attestationChallenge;
    public final byte[] uniqueId;
    public final AuthorizationList softwareEnforced;
    public final AuthorizationList teeEnforced;

    private ParsedAttestationRecord(ASN1Sequence extensionData) {
        attestationVersion = getIntegerFromAsn1(extensionData.getObjectAt(ATTESTATION_VERSION_INDEX));
        attestationSecurityLevel = securityLevelToEnum(getIntegerFromAsn1(extensionData.getObjectAt(ATTESTATION_SECURITY_LEVEL_INDEX)));
        keymasterVersion = getIntegerFromAsn1(extensionData.getObjectAt(KEYMASTER_VERSION_INDEX));
        keymasterSecurityLevel = securityLevelToEnum(getIntegerFromAsn1(extensionData.getObjectAt(KEYMASTER_SECURITY_LEVEL_INDEX)));
        attestationChallenge = ((ASN1OctetString) extensionData.getObjectAt(ATTESTATION_CHALLENGE_INDEX)).getOctets();
        uniqueId = ((ASN1OctetString) extensionData.getObjectAt(UNIQUE_ID_INDEX)).getOctets();
        softwareEnforced = AuthorizationList.createAuthorizationList(((ASN1Sequence) extensionData.getObjectAt(SW_ENFORCED_INDEX)).toArray(), attestationVersion);
        teeEnforced = AuthorizationList.createAuthorizationList(((ASN1Sequence) extensionData.getObjectAt(TEE_ENFORCED_INDEX)).toArray(), attestationVersion);
    }

    /** Parses the key description; an unknown security level or a misplaced element throws. */
    public static ParsedAttestationRecord create(ASN1Sequence extensionData) {
        return new ParsedAttestationRecord(extensionData);
    }

    private static SecurityLevel securityLevelToEnum(int securityLevel) {
        switch (securityLevel) {
            case KM_SECURITY_LEVEL_SOFTWARE:
                return SecurityLevel.SOFTWARE;
            case KM_SECURITY_LEVEL_TRUSTED_ENVIRONMENT:
                return SecurityLevel.TRUSTED_ENVIRONMENT;
            case KM_SECURITY_LEVEL_STRONG_BOX:
                return SecurityLevel.STRONG_BOX;
            default:
                throw new IllegalArgumentException("Invalid security level.");
        }
    }

    // Versions are INTEGER and security levels ENUMERATED
    private static int getIntegerFromAsn1(ASN1Encodable asn1Value) {
        if (asn1Value instanceof ASN1Enumerated) {
            return ((ASN1Enumerated) asn1Value).intValueExact();
        }
        return ASN1Integer.getInstance(asn1Value).intValueExact();
    }

    /** Where the attested key is kept. */
    public enum SecurityLevel {
        SOFTWARE,
        TRUSTED_ENVIRONMENT,
        STRONG_BOX
    }
}

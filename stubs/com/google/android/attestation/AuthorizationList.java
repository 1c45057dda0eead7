// Stand-in for Google's android-key-attestation (not served): its AuthorizationList, a key description's list of
// EXPLICIT-tagged authorizations, kept by tag number. The typed fields the library derives from the entries are left
// out: no caller reads one.
package com.google.android.attestation;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class AuthorizationList {
    private final Map<Integer, ASN1Primitive> authorizationMap = new HashMap<>();

    // An entry that is not a tagged object throws
    private AuthorizationList(ASN1Encodable[] authorizationList) {
        for (ASN1Encodable entry : authorizationList) {
            ASN1TaggedObject taggedEntry = ASN1TaggedObject.getInstance(entry);
            authorizationMap.put(taggedEntry.getTagNo(), taggedEntry.getExplicitBaseObject().toASN1Primitive());
        }
    }

    // attestationVersion only selects how the library reads version-dependent tags, which this stand-in doesn't type
    static AuthorizationList createAuthorizationList(ASN1Encodable[] authorizationList, int attestationVersion) {
        return new AuthorizationList(authorizationList);
    }
}

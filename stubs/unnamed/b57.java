// Stand-in for the key attestation parser's authorization list (the attestation library that WrappingKeyManager's
// attestation reader calls under the build-time name b57; not served): the KeyDescription's softwareEnforced and
// teeEnforced AuthorizationList, a SEQUENCE of explicitly tagged fields, kept here as tag number -> value.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;

public final class b57 {
    /** Each field of the list by its tag number (purpose [1], algorithm [2], key size [3] ...), in the list's order. */
    public final Map<Integer, ASN1Primitive> fields;

    public b57(Map<Integer, ASN1Primitive> fields) {
        this.fields = fields;
    }

    /**
     * Reads the elements of an AuthorizationList sequence. Every element must be a tagged object, or
     * getInstance throws. The attestation version, which picks the fields a full parser decodes, is not
     * needed to keep them by tag.
     */
    public static b57 g(ASN1Encodable[] elements, int attestationVersion) {
        Map<Integer, ASN1Primitive> fields = new LinkedHashMap<>();
        for (ASN1Encodable element : elements) {
            ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(element);
            fields.put(tagged.getTagNo(), tagged.getExplicitBaseObject().toASN1Primitive());
        }
        return new b57(Collections.unmodifiableMap(fields));
    }
}

/*
 * Lets an object hand back its Bouncy Castle ASN.1 primitive form on request.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public interface ASN1Convertible {
    ASN1Primitive toASN1Primitive();
}

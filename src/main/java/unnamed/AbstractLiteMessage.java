/*
 * Abstract subclass of BouncyCastle's ASN1Object that adds no members of its own.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;

public abstract class AbstractLiteMessage extends ASN1Object {}

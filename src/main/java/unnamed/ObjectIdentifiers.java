/*
 * Exposes ASN.1 object identifiers as interface constants, each produced by a static helper when
 * the interface is initialized.
 */
package unnamed;


import org.bouncycastle.asn1.ASN1ObjectIdentifier;
public interface ObjectIdentifiers {
    public static final ASN1ObjectIdentifier sha1Oid = createSha1Oid();
    public static final boolean otherOidsReady = initOtherOids();

    /**
     * Constructs its identifiers and returns true, so otherOidsReady reads true once this
     * initializer has finished.
     */
    static boolean initOtherOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.27");
        new ASN1ObjectIdentifier("1.3.14.3.2.29");
        new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }

    /**
     * Only the identifier built last is returned, and that is the one stored in sha1Oid.
     */
    static ASN1ObjectIdentifier createSha1Oid() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");
        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6");
        new ASN1ObjectIdentifier("1.3.14.3.2.7");
        new ASN1ObjectIdentifier("1.3.14.3.2.8");
        new ASN1ObjectIdentifier("1.3.14.3.2.9");
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        return new ASN1ObjectIdentifier("1.3.14.3.2.26");
    }
}

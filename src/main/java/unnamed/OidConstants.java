/*
 * Holds two ASN.1 object identifiers as interface constants, built once when the interface
 * initializes.
 */
package unnamed;


import org.bouncycastle.asn1.ASN1ObjectIdentifier;
public interface OidConstants {

  ASN1ObjectIdentifier IDENTIFIER_13 = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

  ASN1ObjectIdentifier IDENTIFIER_14 = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}

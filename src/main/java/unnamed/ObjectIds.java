/*
 * Holds one ASN.1 identifier, 1.3.6.1.4.1.3029.1.5.1, built by appending three arcs.
 */
package unnamed;


import org.bouncycastle.asn1.ASN1ObjectIdentifier;
public abstract class ObjectIds {

  public static final ASN1ObjectIdentifier BASE_OID =
      new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}

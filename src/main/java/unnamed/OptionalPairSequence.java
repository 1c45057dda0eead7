/*
 * Models an ASN.1 SEQUENCE of an object identifier followed by one optional element of any type.
 * getInstance turns a parsed sequence into an instance, and toASN1Primitive writes it back as a
 * DER sequence, leaving the second element out when it is null.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class OptionalPairSequence extends ASN1Object {

  public ASN1ObjectIdentifier algorithm;
  public ASN1Encodable parameters;

  public OptionalPairSequence() {
  }

  public OptionalPairSequence(ASN1ObjectIdentifier algorithm) {
    this.algorithm = algorithm;
  }

  public OptionalPairSequence(ASN1ObjectIdentifier algorithm, ASN1Encodable parameters) {
    this.algorithm = algorithm;
    this.parameters = parameters;
  }

  /**
   * Returns an existing instance unchanged and returns null for null. Anything else is read as a
   * sequence that must hold 1 or 2 elements, so an empty or three-element sequence raises
   * IllegalArgumentException; the first element must convert through
   * ASN1ObjectIdentifier.getInstance.
   */
  public static OptionalPairSequence getInstance(Object obj) {
    if (obj instanceof OptionalPairSequence) {
      return (OptionalPairSequence) obj;
    } else {
      if (obj != null) {
        ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
        OptionalPairSequence result = new OptionalPairSequence();
        if (sequence.size() >= 1 && sequence.size() <= 2) {
          result.algorithm = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
          if (sequence.size() == 2) {
            result.parameters = sequence.getObjectAt(1);
          } else {
            result.parameters = null;
          }

          return result;
        }

        throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
      }

      return null;
    }
  }

  @Override
    public final ASN1Primitive toASN1Primitive(){
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.algorithm);
        ASN1Encodable parameters = this.parameters;
        if(parameters != null) {
            vector.add(parameters);
        }

        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}

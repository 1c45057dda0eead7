package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * A sequence of an object identifier followed by an optional parameters element.
 */
public final class OptionalPairSequence extends Asn1EncodableBase {

  public ObjectIdentifier algorithm;
  public ASN1Convertible parameters;

  public OptionalPairSequence() {
  }

  public OptionalPairSequence(ObjectIdentifier algorithm) {
    this.algorithm = algorithm;
  }

  public OptionalPairSequence(ObjectIdentifier algorithm, ASN1Convertible parameters) {
    this.algorithm = algorithm;
    this.parameters = parameters;
  }

  /**
   * Null input returns null. An existing instance is returned as is.
   */
  public static OptionalPairSequence getInstance(Object obj) {
    if (obj instanceof OptionalPairSequence) {
      return (OptionalPairSequence) obj;
    } else {
      if (obj != null) {
        Continuation2 sequence = Continuation2.getInstance(obj);
        OptionalPairSequence result = new OptionalPairSequence();
        // Only one or two elements are accepted. Zero or more than two goes to the size error.
        if (sequence.size() >= 1 && sequence.size() <= 2) {
          result.algorithm = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
          if (sequence.size() == 2) {
            // Parameters are stored as read, without conversion.
            result.parameters = sequence.getObjectAt(1);
          } else {
            result.parameters = null;
          }

          return result;
        }

        ThrowHelper2.throwIllegalArgumentInt(sequence.size(), "Bad sequence size: ");
      }

      return null;
    }
  }

  @Override
    public final ASN1Primitive toASN1Primitive(){
        EncodableVector vector = new EncodableVector(2);
        // The algorithm is always written. Null parameters are left out, so parsing the output
        // gives a one-element sequence.
        vector.add(this.algorithm);
        ASN1Convertible parameters = this.parameters;
        if(parameters != null) {
            vector.add(parameters);
        }

        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte)0);
        // Length is not computed yet
        sequence.contentsLength = -1;
        return sequence;
    }
}

package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Encodes three integers as one DER SEQUENCE. Element order first, second, third is part of the
 * encoding.
 */
public final class IntegerTripleSequence extends Asn1EncodableBase {
   public final ASN1Sequence2 first;
   public final ASN1Sequence2 second;
   public final ASN1Sequence2 third;

   public IntegerTripleSequence(BigInteger first, BigInteger second, BigInteger third) {
      this.first = new ASN1Sequence2(first);
      this.second = new ASN1Sequence2(second);
      this.third = new ASN1Sequence2(third);
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      // Capacity 3 matches the three elements added below.
      EncodableVector vector = new EncodableVector(3);
      vector.add(this.first);
      vector.add(this.second);
      vector.add(this.third);
      DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte) 0);
      sequence.cachedLength = -1;
      return sequence;
   }
}

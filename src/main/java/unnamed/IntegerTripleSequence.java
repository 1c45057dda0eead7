/*
 * Wraps three big integers as ASN.1 INTEGER values and encodes them as one DER SEQUENCE. The
 * fields keep constructor order, so the encoded elements appear as first, second, then third.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

public final class IntegerTripleSequence extends ASN1Object {
   public final ASN1Integer first;
   public final ASN1Integer second;
   public final ASN1Integer third;

   public IntegerTripleSequence(BigInteger first, BigInteger second, BigInteger third) {
      this.first = new ASN1Integer(first);
      this.second = new ASN1Integer(second);
      this.third = new ASN1Integer(third);
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      // The capacity of 3 matches the three fixed fields. The add order sets the element order
      // inside the encoded SEQUENCE.
      ASN1EncodableVector vector = new ASN1EncodableVector(3);
      vector.add(this.first);
      vector.add(this.second);
      vector.add(this.third);
      DERSequence sequence = new DERSequence(vector);
      return sequence;
   }
}

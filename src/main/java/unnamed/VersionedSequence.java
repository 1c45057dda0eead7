package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class VersionedSequence extends ASN1Object {
   public final ASN1Integer version;
   public final OptionalPairSequence content;

   public VersionedSequence(OptionalPairSequence content) {
      this.version = new ASN1Integer(0L);
      this.content = content;
   }

   public VersionedSequence(ASN1Sequence sequence) {
      this.version = ASN1Integer.getInstance(sequence.getObjectAt(0));
      this.content = OptionalPairSequence.getInstance(sequence.getObjectAt(1));
   }

   public static final VersionedSequence fromObject(Object obj) {
      if (obj instanceof VersionedSequence) {
         return (VersionedSequence)obj;
      } else {
         return obj != null ? new VersionedSequence(ASN1Sequence.getInstance(obj)) : null;
      }
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      ASN1EncodableVector elements = new ASN1EncodableVector();
      elements.add(this.version);
      elements.add(this.content);
      DERSequence sequence = new DERSequence(elements);
      return sequence;
   }
}

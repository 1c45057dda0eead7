package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class VersionedSequence extends Asn1EncodableBase {
   public final ASN1Sequence2 version;
   public final OptionalPairSequence content;

   public VersionedSequence(OptionalPairSequence content) {
      this.version = new ASN1Sequence2(0L);
      this.content = content;
   }

   public VersionedSequence(Continuation2 sequence) {
      this.version = ASN1Sequence2.getInstance(sequence.getObjectAt(0));
      this.content = OptionalPairSequence.getInstance(sequence.getObjectAt(1));
   }

   public static final VersionedSequence fromObject(Object obj) {
      if (obj instanceof VersionedSequence) {
         return (VersionedSequence)obj;
      } else {
         return obj != null ? new VersionedSequence(Continuation2.getInstance(obj)) : null;
      }
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      EncodableList elements = new EncodableList((byte)0);
      elements.add(this.version);
      elements.add(this.content);
      DERSequenceBuilder sequence = new DERSequenceBuilder(elements, (byte)0);
      // Encoded length is not computed yet
      sequence.cachedLength = -1;
      return sequence;
   }
}

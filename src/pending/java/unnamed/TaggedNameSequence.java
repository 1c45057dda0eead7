package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * A sequence of up to three elements: an optional untagged name, then tagged [0] distribution
 * point and tagged [1] reasons.
 */
public final class TaggedNameSequence extends Asn1EncodableBase {

  public GeneralNameList name;
  public DistributionPointInfo distributionPoint;
  public ReasonsInfo reasons;

  /**
   * Null input returns null. An existing instance is returned as is.
   */
  public static TaggedNameSequence getInstance(Object obj) {
    if (obj instanceof TaggedNameSequence) {
      return (TaggedNameSequence) obj;
    } else {
      if (obj != null) {
        Continuation2 sequence = Continuation2.getInstance(obj);
        TaggedNameSequence result = new TaggedNameSequence();
        // More than three elements is rejected.
        if (sequence.size() > 3) {
          ThrowHelper2.throwIllegalArgumentInt(sequence.size(), "Bad sequence size: ");
        } else {
          byte start = 0;
          ASN1Input tagged;
          // The leading element is untagged only when the optional name is present
          if (!(sequence.getObjectAt(0) instanceof ASN1Input)) {
            result.name = GeneralNameList.fromObject(sequence.getObjectAt(0));
            start = 1;
          }

          // Tagged elements may come in any order, and a repeated tag overwrites the earlier
          // value. Any tag other than 0 or 1 is rejected.
          for(int index = start; index != sequence.size(); ++index) {
            tagged = ASN1Input.getInstance(sequence.getObjectAt(index));
            int tagNo = tagged.tagNo;
            if (tagNo == 0) {
              result.distributionPoint = DistributionPointInfo.getInstance(tagged, false);
            } else {
              if (tagNo != 1) {
                ThrowHelper2.throwIllegalArgumentInt(tagged.tagNo, "Bad tag number: ");
                return null;
              }

              result.reasons = ReasonsInfo.getInstance(tagged);
            }
          }

          return result;
        }
      }

      return null;
    }
  }

  @Override
    public final ASN1Primitive toASN1Primitive() {
        // Elements are written as name, [0], [1] whatever the parse order, and null fields are
        // left out.
        EncodableVector vector = new EncodableVector(3);
        GeneralNameList name = this.name;
        if(name != null) {
            vector.add(name);
        }

        DistributionPointInfo distributionPoint = this.distributionPoint;
        if(distributionPoint != null) {
            vector.add(new TaggedObjectEncoding(2, 128, 0, distributionPoint, (byte)1));
        }

        ReasonsInfo reasons = this.reasons;
        if(reasons != null) {
            vector.add(new TaggedObjectEncoding(2, 128, 1, reasons, (byte)1));
        }

        DERSequenceBuilder sequence = new DERSequenceBuilder(vector, (byte)0);
        // Length is not computed yet
        sequence.contentsLength = -1;
        return sequence;
    }
}

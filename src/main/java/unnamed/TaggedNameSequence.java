/*
 * Models an ASN.1 SEQUENCE with an optional untagged GeneralNames first, then an IssuerSerial
 * under implicit tag 0 and an ObjectDigestInfo under implicit tag 1, both optional. getInstance
 * parses such a sequence into the three public fields. toASN1Primitive rebuilds one from whichever
 * fields are set, in that fixed order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.ObjectDigestInfo;

import org.bouncycastle.asn1.ASN1Primitive;

public final class TaggedNameSequence extends ASN1Object {

  public GeneralNames name;
  public IssuerSerial distributionPoint;
  public ObjectDigestInfo reasons;

  public static TaggedNameSequence getInstance(Object obj) {
    if (obj instanceof TaggedNameSequence) {
      return (TaggedNameSequence) obj;
    } else {
      if (obj != null) {
        ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
        TaggedNameSequence result = new TaggedNameSequence();
        // At most three elements are allowed. A larger size is passed to ThrowHelper2 with the
        // message, and if that call returns, the method ends at return null.
        if (sequence.size() > 3) {
          ThrowHelper2.throwIllegalArgumentIndex(sequence.size(), "Bad sequence size: ");
        } else {
          byte start = 0;
          ASN1TaggedObject tagged;
          // The leading element is untagged only when the optional name is present
          if (sequence.size() > 0 && !(sequence.getObjectAt(0) instanceof ASN1TaggedObject)) {
            result.name = GeneralNames.getInstance(sequence.getObjectAt(0));
            start = 1;
          }

          // Tagged elements may come in any order, and a repeated tag overwrites the earlier
          // value. For example, [GeneralNames, [1]x] sets name and reasons and leaves
          // distributionPoint null. A tag other than 0 or 1 is handed to ThrowHelper2, followed by
          // return null.
          for(int index = start; index != sequence.size(); ++index) {
            tagged = ASN1TaggedObject.getInstance(sequence.getObjectAt(index));
            int tagNo = tagged.getTagNo();
            if (tagNo == 0) {
              // false selects implicit tagging, matching the DERTaggedObject(false, ...) used when
              // encoding.
              result.distributionPoint = IssuerSerial.getInstance(tagged, false);
            } else {
              if (tagNo != 1) {
                ThrowHelper2.throwIllegalArgumentIndex(tagged.getTagNo(), "Bad tag number: ");
                return null;
              }

              result.reasons = ObjectDigestInfo.getInstance(tagged, false);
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
        ASN1EncodableVector vector = new ASN1EncodableVector(3);
        GeneralNames name = this.name;
        if(name != null) {
            vector.add(name);
        }

        IssuerSerial distributionPoint = this.distributionPoint;
        if(distributionPoint != null) {
            vector.add(new DERTaggedObject(false, 0, distributionPoint));
        }

        ObjectDigestInfo reasons = this.reasons;
        if(reasons != null) {
            vector.add(new DERTaggedObject(false, 1, reasons));
        }

        // Length is not computed yet (DERSequence's constructor leaves it so)
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}

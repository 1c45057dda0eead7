/*
 * Converts an ASN.1 holder structure to and from three optional fields. getInstance accepts an
 * existing AttributeHolder, a single explicitly tagged choice (tag 0 issuer serial, tag 1 general
 * names) or a sequence of up to three implicitly tagged elements. It records in explicitForm which
 * of the two shapes was read. toASN1Primitive reads explicitForm to pick the output shape, so a
 * parsed value re-encodes in the shape it arrived in.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.ObjectDigestInfo;

public final class AttributeHolder
    extends ASN1Object
{

    public IssuerSerial baseCertificateID;
    public ObjectDigestInfo objectDigestInfo;
    public GeneralNames entityName;
    /**
     * True selects the sequence encoding in toASN1Primitive. False selects the single tagged
     * encoding, which carries only entityName or baseCertificateID.
     */
    public boolean explicitForm;

    public static AttributeHolder getInstance(ASN1Encodable asn1convertible)
    {
        if (asn1convertible instanceof AttributeHolder)
        {
            return (AttributeHolder)asn1convertible;
        }
        if (asn1convertible instanceof ASN1TaggedObject)
        {
            // A lone tagged object is read with explicit tagging, so the tag wraps the complete
            // inner encoding.
            ASN1TaggedObject asn1taggedobject = ASN1TaggedObject.getInstance(asn1convertible);
            AttributeHolder attributeholder = new AttributeHolder();
            attributeholder.explicitForm = true;
            switch (asn1taggedobject.getTagNo())
            {
            case 1: // '\001'
                attributeholder.entityName = GeneralNames.getInstance(asn1taggedobject, true);
                break;

            case 0: // '\0'
                attributeholder.baseCertificateID = IssuerSerial.getInstance(asn1taggedobject, true);
                break;

            default:
                // Any tag other than 0 or 1 is passed to Preconditions2.fail, and the method
                // returns null instead of a holder.
                Preconditions2.fail("unknown tag in Holder");
                return null;
            }
            // The tagged shape ends with explicitForm false, so re-encoding yields a single
            // explicit tag again; objectDigestInfo stays null in this shape.
            attributeholder.explicitForm = false;
            return attributeholder;
        }
        if (asn1convertible != null)
        {
            ASN1Sequence sequence = ASN1Sequence.getInstance(asn1convertible);
            AttributeHolder attributeholder1 = new AttributeHolder();
            attributeholder1.explicitForm = true;
            // Sequences of zero to three elements are read, and an empty one yields a holder with
            // every field null. Larger sizes go to ThrowHelper2 and then reach the final return
            // null.
            if (sequence.size() <= 3)
            {
                int i = 0;
                while (i != sequence.size()) 
                {
                    // Each element must be a tagged object. Tags are implicit here and may come in
                    // any order, and a repeated tag overwrites the earlier value.
                    ASN1TaggedObject taggedobject = ASN1TaggedObject.getInstance(sequence.getObjectAt(i));
                    switch (taggedobject.getTagNo())
                    {
                    case 1: // '\001'
                        attributeholder1.entityName = GeneralNames.getInstance(taggedobject, false);
                        break;

                    case 0: // '\0'
                        attributeholder1.baseCertificateID = IssuerSerial.getInstance(taggedobject, false);
                        break;

                    case 2: // '\002'
                        attributeholder1.objectDigestInfo = ObjectDigestInfo.getInstance(taggedobject, false);
                        break;

                    default:
                        Preconditions2.fail("unknown tag in Holder");
                        return null;
                    }
                    i++;
                }
                attributeholder1.explicitForm = true;
                return attributeholder1;
            }
            ThrowHelper2.throwIllegalArgumentIndex(sequence.size(), "Bad sequence size: ");
        }
        // A null argument returns null.
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        GeneralNames entitynames = entityName;
        IssuerSerial basecertificateid = baseCertificateID;
        if (explicitForm)
        {
            // Elements are written in tag order 0, 1, 2 whatever order they were parsed in, and
            // null fields are skipped.
            ASN1EncodableVector elementvector = new ASN1EncodableVector(3);
            if (basecertificateid != null)
            {
                elementvector.add(new DERTaggedObject(false, 0, basecertificateid));
            }
            if (entitynames != null)
            {
                elementvector.add(new DERTaggedObject(false, 1, entitynames));
            }
            ObjectDigestInfo objectdigest = objectDigestInfo;
            if (objectdigest != null)
            {
                elementvector.add(new DERTaggedObject(false, 2, objectdigest));
            }
            DERSequence sequence = new DERSequence(elementvector);
            return sequence;
        }
        // Writes entityName under explicit tag 1 when it is set, otherwise baseCertificateID under
        // explicit tag 0.
        if (entitynames != null)
        {
            return new DERTaggedObject(true, 1, entitynames);
        } else
        {
            return new DERTaggedObject(true, 0, basecertificateid);
        }
    }
}

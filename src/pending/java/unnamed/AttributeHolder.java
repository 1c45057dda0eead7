package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class AttributeHolder
    extends Asn1EncodableBase
{

    public BaseCertificateId baseCertificateID;
    public ObjectDigest objectDigestInfo;
    public EntityNames entityName;
    public boolean explicitForm;

    /**
     * Accepts an existing holder, a single tagged object, or a sequence of tagged objects. Null
     * input returns null.
     */
    public static AttributeHolder getInstance(ASN1Convertible asn1convertible)
    {
        if (asn1convertible instanceof AttributeHolder)
        {
            return (AttributeHolder)asn1convertible;
        }
        // Single tagged form, read with explicit tagging. Tag 0 holds the base certificate id and
        // tag 1 the entity name. explicitForm ends up false, so encoding writes a single tagged
        // object again.
        if (asn1convertible instanceof ASN1Input)
        {
            ASN1Input asn1taggedobject = ASN1Input.getInstance(asn1convertible);
            AttributeHolder attributeholder = new AttributeHolder();
            attributeholder.explicitForm = true;
            switch (asn1taggedobject.tagNo)
            {
            case 1: // '\001'
                attributeholder.entityName = new EntityNames((ElementSequence)ElementSequence.TYPE.readTagged(asn1taggedobject, true));
                break;

            case 0: // '\0'
                attributeholder.baseCertificateID = BaseCertificateId.getInstance(asn1taggedobject, true);
                break;

            default:
                ArgChecks.fail("unknown tag in Holder");
                return null;
            }
            attributeholder.explicitForm = false;
            return attributeholder;
        }
        if (asn1convertible != null)
        {
            ElementSequence sequence = ElementSequence.getInstance(asn1convertible);
            AttributeHolder attributeholder1 = new AttributeHolder();
            attributeholder1.explicitForm = true;
            // Sequence form holds at most three elements, with tags 0 to 2 read implicitly. A
            // repeated tag overwrites the earlier one, and more than three elements is rejected
            // below.
            if (sequence.size() <= 3)
            {
                int i = 0;
                while (i != sequence.size()) 
                {
                    ASN1Input taggedobject = ASN1Input.getInstance(sequence.elementAt(i));
                    switch (taggedobject.tagNo)
                    {
                    case 1: // '\001'
                        attributeholder1.entityName = new EntityNames((ElementSequence)ElementSequence.TYPE.readTagged(taggedobject, false));
                        break;

                    case 0: // '\0'
                        attributeholder1.baseCertificateID = BaseCertificateId.getInstance(taggedobject, false);
                        break;

                    case 2: // '\002'
                        attributeholder1.objectDigestInfo = ObjectDigest.getInstance(taggedobject);
                        break;

                    default:
                        ArgChecks.fail("unknown tag in Holder");
                        return null;
                    }
                    i++;
                }
                attributeholder1.explicitForm = true;
                return attributeholder1;
            }
            ThrowHelper.throwIllegalArgumentInt(sequence.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        EntityNames entitynames = entityName;
        BaseCertificateId basecertificateid = baseCertificateID;
        // The sequence is written in tag order 0, 1, 2 whatever the input order was. Null fields
        // are skipped.
        if (explicitForm)
        {
            ElementVector elementvector = new ElementVector(3);
            if (basecertificateid != null)
            {
                elementvector.add(new TaggedObjectEncoding(2, 128, 0, basecertificateid, (byte) 1));
            }
            if (entitynames != null)
            {
                elementvector.add(new TaggedObjectEncoding(2, 128, 1, entitynames, (byte) 1));
            }
            ObjectDigest objectdigest = objectDigestInfo;
            if (objectdigest != null)
            {
                elementvector.add(new TaggedObjectEncoding(2, 128, 2, objectdigest, (byte) 1));
            }
            DERSequenceBuilder sequence = new DERSequenceBuilder(elementvector, (byte)0);
            sequence.cachedLength = -1;
            return sequence;
        }
        // The entity name takes precedence when it is set. objectDigestInfo is not written in this
        // form.
        if (entitynames != null)
        {
            return new TaggedObjectEncoding(true, 1, entitynames, (byte) 1);
        } else
        {
            return new TaggedObjectEncoding(true, 0, basecertificateid, (byte) 1);
        }
    }
}

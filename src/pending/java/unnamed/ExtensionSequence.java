package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class ExtensionSequence
    extends Asn1EncodableBase
{
    public ASN1Set sequence;

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        return sequence;
    }

    public final AttributeTypeAndValue firstExtension()
    {
        // An empty set gives null rather than an index error.
        return (sequence.elements.length == 0) ? null : AttributeTypeAndValue.getInstance(sequence.elements[0]);
    }

    /**
     * Builds a new array on each call, converted one element at a time in set order.
     */
    public final AttributeTypeAndValue[] extensions()
    {
        AttributeTypeAndValue[] attributeTypeAndValue = new AttributeTypeAndValue[sequence.elements.length];

        for (int i = 0; i != attributeTypeAndValue.length; i++)
        {
            attributeTypeAndValue[i] = AttributeTypeAndValue.getInstance(sequence.elements[i]);
        }

        return attributeTypeAndValue;
    }
}

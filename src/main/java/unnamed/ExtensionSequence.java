/*
 * Wraps an ASN.1 set of attribute type-and-value entries. It returns the set as its ASN.1 form,
 * returns its first entry, or converts every entry into an array.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;

public final class ExtensionSequence
    extends ASN1Object
{
    /**
     * Must be set before any method is called, because each method dereferences it directly.
     */
    public ASN1Set sequence;

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        return sequence;
    }

    public final AttributeTypeAndValue firstExtension()
    {
        // An empty set yields null instead of failing on index 0.
        return (sequence.size() == 0) ? null : AttributeTypeAndValue.getInstance(sequence.getObjectAt(0));
    }

    public final AttributeTypeAndValue[] extensions()
    {
        AttributeTypeAndValue[] attributeTypeAndValue = new AttributeTypeAndValue[sequence.size()];

        for (int i = 0; i != attributeTypeAndValue.length; i++)
        {
            // Each element goes through AttributeTypeAndValue.getInstance, and the array keeps the
            // set's order.
            attributeTypeAndValue[i] = AttributeTypeAndValue.getInstance(sequence.getObjectAt(i));
        }

        return attributeTypeAndValue;
    }
}

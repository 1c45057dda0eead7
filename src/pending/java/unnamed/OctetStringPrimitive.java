/*
 * Bouncy Castle ASN.1 primitive wrapping a byte array, always encoded in primitive form; text and
 * hash come from the bytes, and ASN.1 equality compares contents.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class OctetStringPrimitive
  extends ASN1Primitive
  implements EncodableValue
{
    public static final UniversalType TYPE = new UniversalType(OctetStringPrimitive.class, (byte) 5);

    /**
     * The constructor keeps the caller's array without copying, so later changes to it change this
     * value.
     */
    public final byte[] octets;

    @Override
    public final String getString() {
        return ByteFormatter.format(octets);
    }

    @Override
    public final String toString()
    {
        return ByteFormatter.format(octets);
    }

    @Override
    public final int hashCode()
    {
        return HashHelper.hashBytes(octets);
    }

    @Override
    public final boolean asn1Equals(ASN1Primitive other)
    {
        // Only another OctetStringPrimitive can be equal, byte for byte via Arrays.equals.
        if (!(other instanceof OctetStringPrimitive)) {
            return false;
        }
        OctetStringPrimitive that = (OctetStringPrimitive)other;
        return Arrays.equals(this.octets, that.octets);
    }

    @Override
    public final void encode(AppContextHolder encoder, boolean withTag)
    {
        encoder.writeEncoded(octets, 27, withTag);
    }

    @Override
    public final boolean encodeConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        // Depends only on the octet count and withTag.
        return AppContextHolder.lengthOf(octets.length, withTag);
    }

    public OctetStringPrimitive(byte[] octets) {
        this.octets = octets;
    }
}

/*
 * Gives ASN.1 objects equality, hashing and byte encoding that all go through toASN1Primitive.
 * equals compares the primitives of both sides, and hashCode uses the primitive's hash. The two
 * encoders each write the primitive into a new in-memory byte stream, each through a different
 * writer class. Subclasses can override toASN1Primitive, equals and hashCode because none of them
 * is final.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.asn1.ASN1Primitive;

public abstract class Asn1EncodableBase
        implements ASN1Convertible, DerEncodable
{
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ElementVector vector = new ElementVector(6);
        vector.add(new ElementHolder(Asn1Defaults.element));
        vector.add(null);
        // Builds the element vector, then always fails with a NullPointerException.
        throw null;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Any ASN1Convertible can compare equal, not only subclasses of this class, as long as its
        // primitive matches.
        if (!(other instanceof ASN1Convertible))
        {
            return false;
        }
        
        ASN1Convertible o = (ASN1Convertible)other;

        return toASN1Primitive().l(
                o.toASN1Primitive());
    }

    public final byte[] encodeToDer()
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        ASN1Primitive primitive = toASN1Primitive();
        // A fresh stream is made on each call. The returned array comes from toByteArray, which is
        // a copy the caller may keep.
        new DerWriter((byte) 0, bout).writePrimitive(primitive);

        return bout.toByteArray();
    }

    @Override
    public final byte[] getEncoded()
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // The second argument passed here is true.
        toASN1Primitive().i(new Asn1Writer((byte) 0, bOut), true);

        return bOut.toByteArray();
    }

    @Override
    public int hashCode()
    {
        return toASN1Primitive().hashCode();
    }
}

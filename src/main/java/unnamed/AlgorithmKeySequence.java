/*
 * Models an ASN.1 SEQUENCE of two elements, an OptionalPairSequence followed by a BIT STRING of
 * key bytes, and converts it to and from its DER form. fromObject reads the two elements in the
 * same order that toASN1Primitive writes them, so an encoded instance parses back into the same
 * fields. getKeyPrimitive parses the bit string's bytes as ASN.1 again, undoing the encoding done
 * by the second constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

public final class AlgorithmKeySequence extends ASN1Object {
    public ASN1BitString publicKey;
    public OptionalPairSequence algorithm;

    public AlgorithmKeySequence() {
    }

    public AlgorithmKeySequence(OptionalPairSequence optionalPairSequence, byte[] bArr) {
        // Zero unused bits, so the whole byte array becomes the bit string's content.
        this.publicKey = new DERBitString(bArr, 0);
        this.algorithm = optionalPairSequence;
    }

    public AlgorithmKeySequence(OptionalPairSequence optionalPairSequence, ASN1Object encodable) throws IOException {
        // The object is DER-encoded first, and those bytes become the bit string that
        // getKeyPrimitive later decodes.
        this.publicKey = new DERBitString(encodable.toASN1Primitive().getEncoded(ASN1Encoding.DER), 0);
        this.algorithm = optionalPairSequence;
    }

    public static AlgorithmKeySequence fromObject(Object obj) {
        if (obj instanceof AlgorithmKeySequence) {
            return (AlgorithmKeySequence) obj;
        }
        if (obj != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            AlgorithmKeySequence algorithmKeySequence = new AlgorithmKeySequence();
            // Elements are read by position: the first must be an OptionalPairSequence and the
            // second a BIT STRING.
            if (sequence.size() == 2) {
                Enumeration elements = sequence.getObjects();
                algorithmKeySequence.algorithm = OptionalPairSequence.getInstance(elements.nextElement());
                algorithmKeySequence.publicKey = ASN1BitString.getInstance(elements.nextElement());
                return algorithmKeySequence;
            }
            // Any other size is refused with the actual size in the message.
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        // A null input gives null rather than an error.
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector encodableVector = new ASN1EncodableVector(2);
        encodableVector.add(this.algorithm);
        encodableVector.add(this.publicKey);
        return new DERSequence(encodableVector);
    }

    public final ASN1Primitive getKeyPrimitive() throws IOException {
        return ASN1Primitive.fromByteArray(this.publicKey.getOctets());
    }
}

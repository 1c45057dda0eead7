/*
 * Wraps an ASN.1 sequence of two or three elements as a BouncyCastle ASN1Object. getInstance
 * accepts an existing holder, null or anything ASN1Sequence.getInstance can convert, and encoding
 * gives back the stored sequence.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.Extensions;

public final class SequenceHolder extends ASN1Object {
    public ASN1Sequence sequence;
    public Extensions extra;

    public static SequenceHolder getInstance(Object obj) {
        // An existing holder is returned as is, not rewrapped.
        if (obj instanceof SequenceHolder) {
            return (SequenceHolder) obj;
        }
        if (obj != null) {
            ASN1Sequence Seq = ASN1Sequence.getInstance(obj);

            SequenceHolder Holder = new SequenceHolder();
            // Only sizes 2 and 3 pass. A four-element sequence throws "Bad sequence size: 4".
            if (Seq.size() >= 2 && Seq.size() <= 3) {
                Holder.sequence = Seq;
                return Holder;
            }
            throw new IllegalArgumentException("Bad sequence size: " + Seq.size());
        }
        // Null input yields null rather than an exception.
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Returns the wrapped sequence itself, so encoding reproduces the accepted input.
        return sequence;
    }
}

package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class SequenceHolder extends Asn1EncodableBase {
    public Continuation2 sequence;
    public Extensions extra;

    /**
     * An existing holder is returned as is. Other input must be a sequence of 2 or 3 elements, and
     * any other size is rejected with that size in the message. Null gives null.
     */
    public static SequenceHolder getInstance(Object obj) {
        if (obj instanceof SequenceHolder) {
            return (SequenceHolder) obj;
        }
        if (obj != null) {
            Continuation2 Seq = Continuation2.getInstance(obj);

            SequenceHolder Holder = new SequenceHolder();
            if (Seq.size() >= 2 && Seq.size() <= 3) {
                Holder.sequence = Seq;
                return Holder;
            }
            ThrowHelper2.throwIllegalArgumentInt(Seq.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return sequence;
    }
}

package unnamed;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.Holder;

public final class WrappedValue implements Cloneable {
    public final Holder value;

    public WrappedValue(ASN1Sequence continuation2) {
        this.value = Holder.getInstance(continuation2);
    }

    @Override
    public final Object clone() {
        return new WrappedValue((ASN1Sequence) this.value.toASN1Primitive());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WrappedValue) {
            return this.value.equals(((WrappedValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

/*
 * Abstract ASN.1 primitive whose text form is always NULL, sharing one static type descriptor.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public abstract class AsnNull extends ASN1Primitive {
    public static final MarketNumpadKt TYPE = new MarketNumpadKt(AsnNull.class, (byte) 10);

    @Override
    public final String toString() {
        return "NULL";
    }
}

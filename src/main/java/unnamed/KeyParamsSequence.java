/*
 * ASN.1 form of a four-element key parameter sequence: two integers, a GF2 matrix carried as an
 * octet string, and an OptionalPairSequence. One constructor reads the parts by position from a
 * parsed sequence, and the other takes them directly. toASN1Primitive writes them back as a DER
 * sequence in the same order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

public final class KeyParamsSequence extends ASN1Object {
    public final int versionNumber;
    public final int sequenceId;
    public final GF2Matrix keyHolder;
    public final OptionalPairSequence algorithmId;

    public KeyParamsSequence(int versionNumber, int sequenceId, GF2Matrix keyHolder, OptionalPairSequence algorithmId) {
        this.versionNumber = versionNumber;
        this.sequenceId = sequenceId;
        // The matrix is rebuilt from its encoding, so this object holds its own matrix instance
        // rather than the caller's.
        this.keyHolder = new GF2Matrix(keyHolder.getEncoded());
        this.algorithmId = algorithmId;
    }

    public KeyParamsSequence(ASN1Sequence seq) {
        // Reads strictly by index, 0 to 3, so a sequence with fewer than four elements fails in
        // getObjectAt. An element of the wrong type throws ClassCastException, and an integer
        // outside int range makes intValueExact throw ArithmeticException.
        this.versionNumber = ((ASN1Integer) seq.getObjectAt(0)).intValueExact();
        this.sequenceId = ((ASN1Integer) seq.getObjectAt(1)).intValueExact();
        this.keyHolder = new GF2Matrix(((ASN1OctetString) seq.getObjectAt(2)).getOctets());
        this.algorithmId = OptionalPairSequence.getInstance(seq.getObjectAt(3));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(this.versionNumber));
        vector.add(new ASN1Integer(this.sequenceId));
        vector.add(new DEROctetString(this.keyHolder.getEncoded()));
        vector.add(this.algorithmId);
        return new DERSequence(vector);
    }
}

/*
 * Encodes its element array as one ASN.1 constructed value with tag 48 and computes the matching
 * encoded size.
 */
package unnamed;

public final class ArrayValue2 extends Continuation2 {
    @Override
    public void writeTo(AppContextHolder output, boolean withTag) {
        output.writeEncoded(withTag, 48, this.elements);
    }

    @Override
    public int computeSize(boolean withTag) {
        int size;
        if (withTag) {
            // The base overhead is one higher when a tag is written; two elements of tagged size 5
            // each give 3 + 10 = 13 without a tag.
            size = 4;
        } else {
            size = 3;
        }
        int length = this.elements.length;
        for (int i2 = 0; i2 < length; i2++) {
            size += this.elements[i2].toASN1Primitive().computeSize(true);
        }
        return size;
    }

    public ArrayValue2() {
    }

    public ArrayValue2(ASN1Convertible element) {
        super(element);
    }

    public ArrayValue2(Elements elements) {
        super(elements);
    }
}

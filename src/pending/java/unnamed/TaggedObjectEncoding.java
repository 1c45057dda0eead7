/*
 * Encodes an ASN.1 tagged object in one of three styles, chosen by tagMode. Mode 0 writes the
 * inner primitive as it is, and an explicit tag uses an indefinite length closed by
 * end-of-contents bytes. Mode 1 converts the inner value through n() and writes to the DER stream.
 * Any other mode converts through o() and writes to the DL stream. Modes 1 and above use definite
 * lengths. i writes the bytes, k predicts their count the same way, and j decides the constructed
 * bit, so all three must change together. wrapPrimitive, n and o keep the same split by mode.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class TaggedObjectEncoding extends ASN1Input {
    public final byte tagMode;

    public TaggedObjectEncoding(int explicitness, int tagClass, int tagNo, ASN1Convertible obj, byte tagMode) {
        super(explicitness, tagClass, tagNo, obj);
        this.tagMode = tagMode;
    }

    public TaggedObjectEncoding(boolean explicit, int tagNo,
                                ASN1Convertible obj, byte tagMode) {
        // Maps explicit to 1 and implicit to 2, and fixes the tag class at 128, which is the ASN.1
        // context-specific class.
        super(explicit ? 1 : 2, 128, tagNo, obj);
        this.tagMode = tagMode;
    }

    @Override
    public final void i(AppContextHolder config, boolean withHeader) {
        ASN1Primitive primitive;


        boolean explicitTag;
        int identifier;
        switch (tagMode) {
            case 0:
                primitive = obj.toASN1Primitive();
                explicitTag = isExplicit();
                if (withHeader) {
                    identifier = tagClass;
                    if (explicitTag || primitive.j()) {
                        // 32 is the ASN.1 constructed bit: an explicit tag always wraps content,
                        // while an implicit tag takes on the inner value's form.
                        identifier |= 32;
                    }

                    config.writeIdentifier(identifier, tagNo);
                }

                if (explicitTag) {
                    // Indefinite length, closed by two end-of-contents bytes.
                    config.writeByte(128);
                    // Inside an explicit tag, the inner value writes its own identifier and
                    // length.
                    primitive.i(config, true);
                    config.writeByte(0);
                    config.writeByte(0);
                } else {
                    // Under an implicit tag, the inner header is left out because this tag
                    // replaces it.
                    primitive.i(config, false);
                }
                return;

            case 1:
                primitive = obj.toASN1Primitive().n();
                explicitTag = isExplicit();
                if (withHeader) {
                    identifier = tagClass;
                    if (explicitTag || primitive.j()) {
                        identifier |= 32;
                    }

                    config.writeIdentifier(identifier, tagNo);
                }

                if (explicitTag) {
                    // The inner value's full encoded size, header included, is written before its
                    // content.
                    config.writeLength(primitive.k(true));
                }

                // The inner value writes through the DER stream and keeps its own header only when
                // the tag is explicit.
                primitive.i(config.derStream(), explicitTag);

                return;

            default:
                primitive = obj.toASN1Primitive().o();
                explicitTag = isExplicit();
                if (withHeader) {
                    identifier = tagClass;
                    if (explicitTag || primitive.j()) {
                        identifier |= 32;
                    }

                    config.writeIdentifier(identifier, tagNo);
                }

                if (explicitTag) {
                    config.writeLength(primitive.k(true));
                }

                primitive.i(config.dlStream(), explicitTag);
        }
    }

    @Override
    public final boolean j() {
        switch (tagMode) {
            case 0:
                // Constructed whenever the tag is explicit; otherwise it mirrors the inner value
                // after the same conversion that i uses.
                return isExplicit() || obj.toASN1Primitive().j();
            case 1:
                return (isExplicit()
                        || obj
                        .toASN1Primitive()
                        .n()
                        .j());
            default:
                return (isExplicit()
                        || obj
                        .toASN1Primitive()
                        .o()
                        .j());
        }
    }

    @Override
    public final int k(boolean withHeader) {
        int length;
        switch (tagMode) {
            case 0:
                var primitive0 = obj.toASN1Primitive();
                var tagged0 = isExplicit();
                length = primitive0.k(tagged0);
                if (tagged0) {
                    // Indefinite-length marker plus two end-of-contents bytes.
                    length += 3;
                }
                // For example, a 10-byte inner encoding under an explicit tag gives 13, and
                // tagLength(tagNo) is added only when the header is counted.
                var result0 = withHeader ? length + AppContextHolder.tagLength(tagNo) : length;

                return result0;

            case 1:
                var primitive1 = obj.toASN1Primitive().n();
                var tagged1 = isExplicit();
                length = primitive1.k(tagged1);
                if (tagged1) {
                    // Adds the size of the length field that i writes for explicit tags; an inner
                    // encoding of 10 bytes adds lengthFieldSize(10).
                    length += AppContextHolder.lengthFieldSize(length);
                }

                var result1 = withHeader ? length + AppContextHolder.tagLength(tagNo) : length;
                return result1;

            default:
                var primitive2 = obj.toASN1Primitive().o();
                var tagged2 = isExplicit();
                length = primitive2.k(tagged2);
                if (tagged2) {
                    length += AppContextHolder.lengthFieldSize(length);
                }

                var result2 = withHeader ? length + AppContextHolder.tagLength(tagNo) : length;
                return result2;
        }
    }

    @Override
    public final Continuation2 wrapPrimitive(ASN1Primitive primitive) {
        DERSequenceBuilder sequence;
        switch (tagMode) {
            case 0:
                // Mode 0 wraps in ArrayValue2, while the other modes build a DERSequenceBuilder
                // with flag 0 for mode 1 and flag 1 otherwise.
                return new ArrayValue2(primitive);
            case 1:
                sequence = new DERSequenceBuilder(primitive, (byte) 0);
                sequence.cachedLength = -1;
                return sequence;
            default:
                sequence = new DERSequenceBuilder(primitive, (byte) 1);
                sequence.cachedLength = -1;
                return sequence;
        }
    }

    @Override
    public ASN1Primitive n() {
        switch (tagMode) {
            case 1:
                // Mode 1 is already in the form that n() yields, so it returns itself; other modes
                // defer to ASN1Input.
                return this;
            default:
                return super.n();
        }
    }

    @Override
    public ASN1Primitive o() {
        switch (tagMode) {
            case 1:
            // Modes 1 and 2 return themselves from o(); mode 0 and values above 2 go to the
            // superclass.
            case 2:
                return this;

            default:
                return super.o();
        }

    }
}

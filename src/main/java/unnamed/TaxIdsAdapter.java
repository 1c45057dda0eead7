/*
 * Wire ProtoAdapter for TaxIds, a message of five string fields at tags 1 to 5 holding eu_vat,
 * fr_siret, fr_naf, es_nif and jp_qii. encodedSize and the forward encoder walk the tags in
 * ascending order and add unknown fields last. The reverse encoder writes the same content back to
 * front. decode fills a builder tag by tag and keeps unrecognized tags as unknown fields, and
 * redact returns a copy with two of the identifiers removed.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.TaxIds;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class TaxIdsAdapter extends ProtoAdapter {
    public TaxIdsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final int encodedSize(Object obj) {
        TaxIds taxIds = (TaxIds) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        // An unset (null) field adds 0 bytes, so an empty message costs only its unknown-field
        // bytes.
        int size = adapter.encodedSizeWithTag(1, taxIds.eu_vat);
        size = adapter.encodedSizeWithTag(2, taxIds.fr_siret) + size;
        size = adapter.encodedSizeWithTag(3, taxIds.fr_naf) + size;
        size = adapter.encodedSizeWithTag(4, taxIds.es_nif) + size;
        size = adapter.encodedSizeWithTag(5, taxIds.jp_qii) + size;
        return taxIds.unknownFields().size() + size;
    }

    @Override
    public final Object redact(Object obj) {
        TaxIdsBuilder builder = ((TaxIds) obj).newBuilder();
        // Redaction clears only eu_vat and fr_siret; fr_naf, es_nif and jp_qii stay in the
        // returned copy, while all unknown fields are removed.
        builder.eu_vat = null;
        builder.fr_siret = null;
        builder.clearUnknownFields();
        return builder.build();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        TaxIds taxIds = (TaxIds) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(protoWriter, 1, taxIds.eu_vat);
        adapter.encodeWithTag(protoWriter, 2, taxIds.fr_siret);
        adapter.encodeWithTag(protoWriter, 3, taxIds.fr_naf);
        adapter.encodeWithTag(protoWriter, 4, taxIds.es_nif);
        adapter.encodeWithTag(protoWriter, 5, taxIds.jp_qii);
        protoWriter.writeBytes(taxIds.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        TaxIds taxIds = (TaxIds) obj;
        // ReverseProtoWriter prepends, so writing unknown fields first and tags from 5 down to 1
        // gives the same order as the forward encoder.
        reverseProtoWriter.writeBytes(taxIds.unknownFields());
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(reverseProtoWriter, 5, taxIds.jp_qii);
        adapter.encodeWithTag(reverseProtoWriter, 4, taxIds.es_nif);
        adapter.encodeWithTag(reverseProtoWriter, 3, taxIds.fr_naf);
        adapter.encodeWithTag(reverseProtoWriter, 2, taxIds.fr_siret);
        adapter.encodeWithTag(reverseProtoWriter, 1, taxIds.eu_vat);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        TaxIdsBuilder builder = new TaxIdsBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message, and the collected unknown fields are attached
            // before build.
            if (nextTag == -1) {
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }
            if (nextTag == 1) {
                builder.eu_vat = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                builder.fr_siret = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 3) {
                builder.fr_naf = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 4) {
                builder.es_nif = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 5) {
                // Tags outside 1 to 5 are kept as unknown fields instead of being rejected, so
                // they are written back on re-encode.
                protoReader.readUnknownField(nextTag);
            } else {
                builder.jp_qii = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }
}

/*
 * Serializes, sizes, redacts and decodes CatalogSalePrice messages for the Wire protobuf runtime.
 * The message uses tags 2 through 7. Item variation id, percentage and the two validity dates are
 * strings, sale price type is an enum, and amount is a nested Money message. The two encode
 * methods and encodedSize must agree on the same tags and adapters, and decode must read back what
 * they write. Unrecognised tags and unknown enum numbers are kept as unknown fields, so they
 * survive a decode and re-encode round trip.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogSalePriceAdapter extends ProtoAdapter {
    public CatalogSalePriceAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, cls, str, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        CatalogSalePrice value = (CatalogSalePrice) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The forward writer emits fields in ascending tag order and appends the preserved
        // unknown-field bytes last.
        protoAdapter.encodeWithTag(writer, 2, value.item_variation_id);
        CatalogSalePriceType.ADAPTER.encodeWithTag(writer, 3, value.sale_price_type);
        protoAdapter.encodeWithTag(writer, 4, value.percentage);
        Money.ADAPTER.encodeWithTag(writer, 5, value.amount_money);
        protoAdapter.encodeWithTag(writer, 6, value.valid_from_date);
        protoAdapter.encodeWithTag(writer, 7, value.valid_until_date);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        CatalogSalePrice value = (CatalogSalePrice) obj;
        // ReverseProtoWriter builds its output from the end backward. The calls therefore run in
        // reverse (unknown fields first, then tags 7 down to 2) so the final bytes match the
        // forward encoder.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 7, value.valid_until_date);
        protoAdapter.encodeWithTag(writer, 6, value.valid_from_date);
        Money.ADAPTER.encodeWithTag(writer, 5, value.amount_money);
        protoAdapter.encodeWithTag(writer, 4, value.percentage);
        CatalogSalePriceType.ADAPTER.encodeWithTag(writer, 3, value.sale_price_type);
        protoAdapter.encodeWithTag(writer, 2, value.item_variation_id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogSalePrice value = (CatalogSalePrice) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The size is the sum of each tagged field's encoded size plus the raw unknown-field byte
        // count, and it must equal what encode actually writes.
        int encodedSizeWithTag = CatalogSalePriceType.ADAPTER.encodedSizeWithTag(3, value.sale_price_type) + protoAdapter.encodedSizeWithTag(2, value.item_variation_id);
        Money money = value.amount_money;
        return value.unknownFields().size() + protoAdapter.encodedSizeWithTag(7, value.valid_until_date) + protoAdapter.encodedSizeWithTag(6, value.valid_from_date) + Money.ADAPTER.encodedSizeWithTag(5, money) + protoAdapter.encodedSizeWithTag(4, value.percentage) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CatalogSalePrice value = (CatalogSalePrice) obj;
        CatalogSalePriceBuilder newBuilder = value.newBuilder();
        // Only the nested Money is passed through its own redaction; the string and enum fields
        // are copied unchanged, and unknown fields are dropped below.
        Money money = newBuilder.amount_money;
        if (money != null) {
            newBuilder.amount_money = Money.ADAPTER.redact(money);
        }
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        CatalogSalePriceBuilder catalogSalePriceBuilder = new CatalogSalePriceBuilder();
        // The token returned by beginMessage must be handed back to endMessageAndGetUnknownFields
        // once nextTag reports -1, meaning the end of this message.
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            if (nextTag != 5) {
                                if (nextTag != 6) {
                                    if (nextTag != 7) {
                                        // Any tag outside 2 through 7 is consumed and retained as
                                        // an unknown field rather than rejected.
                                        reader.readUnknownField(nextTag);
                                    } else {
                                        catalogSalePriceBuilder.valid_until_date = ProtoAdapter.STRING.decode(reader);
                                    }
                                } else {
                                    catalogSalePriceBuilder.valid_from_date = ProtoAdapter.STRING.decode(reader);
                                }
                            } else {
                                catalogSalePriceBuilder.amount_money = Money.ADAPTER.decode(reader);
                            }
                        } else {
                            catalogSalePriceBuilder.percentage = ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        try {
                            catalogSalePriceBuilder.sale_price_type = CatalogSalePriceType.ADAPTER.decode(reader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant is stored as a varint
                            // unknown field under tag 3 instead of failing the decode. For
                            // example, a value of 99 is kept and written back out through
                            // unknownFields by both encoders.
                            catalogSalePriceBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                    }
                } else {
                    catalogSalePriceBuilder.item_variation_id = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                // Unknown fields gathered during the read are attached before build, so they are
                // carried into the built message.
                catalogSalePriceBuilder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                return catalogSalePriceBuilder.build();
            }
        }
    }
}

/*
 * Serializes credit redemption policy messages for Wire: an int32 at tag 1 and strings at tags 2
 * and 3, plus any unknown bytes. The two encoders, decode and encodedSize must agree on these
 * tags. Both decode and redact build the message directly through its constructor, from the
 * builder's limit, name and description and its unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CreditRedemptionPolicyAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CatalogCreditRedemptionPolicy policy = (CatalogCreditRedemptionPolicy) value;
        // The reverse writer is fed unknown bytes first, then tags 3, 2 and 1, so the finished
        // buffer ends up in tag order.
        writer.writeBytes(policy.unknownFields());
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 3, policy.item_variation_id);
        adapter.encodeWithTag(writer, 2, policy.pricing_rule_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 1, policy.quantity);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        CatalogCreditRedemptionPolicyBuilder builder = new CatalogCreditRedemptionPolicyBuilder();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // The nested checks send tag 1 to limit, tag 2 to name and tag 3 to description. A
            // repeated tag overwrites the earlier value, and any other tag is buffered as unknown
            // data so the read does not fail.
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.description = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    builder.name = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                builder.limit = ProtoAdapter.INT32.decode(reader);
            }
        }
        // Collects the buffered unknown fields once the loop has reached the -1 end marker, so
        // that encode can write them out again.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogCreditRedemptionPolicy(builder.limit, builder.name, builder.description, builder.buildUnknownFields());
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CatalogCreditRedemptionPolicy policy = (CatalogCreditRedemptionPolicy) value;
        ProtoAdapter.INT32.encodeWithTag(writer, 1, policy.quantity);
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 2, policy.pricing_rule_id);
        adapter.encodeWithTag(writer, 3, policy.item_variation_id);
        writer.writeBytes(policy.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        CatalogCreditRedemptionPolicy policy = (CatalogCreditRedemptionPolicy) value;
        // Adds the three tagged sizes and the unknown byte count. The result must equal the number
        // of bytes encode writes.
        int quantitySize = ProtoAdapter.INT32.encodedSizeWithTag(1, policy.quantity);
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        int pricingRuleIdSize = adapter.encodedSizeWithTag(2, policy.pricing_rule_id) + quantitySize;
        int itemVariationIdSize = adapter.encodedSizeWithTag(3, policy.item_variation_id) + pricingRuleIdSize;
        return policy.unknownFields().size() + itemVariationIdSize;
    }

    @Override
    public final Object redact(Object value) {
        CatalogCreditRedemptionPolicyBuilder builder = ((CatalogCreditRedemptionPolicy) value).newBuilder();
        builder.clearUnknownFields();
        return new CatalogCreditRedemptionPolicy(builder.limit, builder.name, builder.description, builder.buildUnknownFields());
    }

    public CreditRedemptionPolicyAdapter(FieldEncoding encoding, Class type, String name, Syntax syntax, Object defaultValue, String typeUrl) {
        super(encoding, type, name, syntax, defaultValue, typeUrl);
    }
}

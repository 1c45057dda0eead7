/*
 * Turns a ModifierLocationOverrides into protobuf bytes and back: location_id as tag 1,
 * price_money as tag 2 through the Money adapter, sold_out as tag 9 and sold_out_valid_until as
 * tag 10. encodedSize and both encode methods must list the same tags, or the size would not match
 * the written bytes. decode accepts tags in any order and keeps ones it does not know as raw
 * bytes, which both encoders write back out. redact drops those bytes and redacts the nested
 * money.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ModifierLocationOverrides: fields in tag order, unknown fields kept on decode. */
public final class ModifierLocationOverridesAdapter extends ProtoAdapter<ModifierLocationOverrides> {
  public ModifierLocationOverridesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ModifierLocationOverrides) identity, sourceFile);
  }

  @Override
  public int encodedSize(ModifierLocationOverrides value) {
    // Unknown fields count as their raw byte length, and Wire gives 0 for a null field, so unset
    // fields add nothing. For example, location_id "abc" adds 5 bytes (1 key, 1 length, 3
    // characters) and sold_out true adds 2.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.price_money);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.sold_out);
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.sold_out_valid_until);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ModifierLocationOverrides value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.sold_out);
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sold_out_valid_until);
    // Unknown bytes are written after the known tags, the reverse of the prepending writer's order
    // below.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ModifierLocationOverrides value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sold_out_valid_until);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.sold_out);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
  }

  @Override
  public ModifierLocationOverrides decode(ProtoReader reader) throws IOException {
    String location_id = null;
    Money price_money = null;
    Boolean sold_out = null;
    String sold_out_valid_until = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, which ends the loop; if a tag repeats, the
    // later value overwrites the earlier one.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 9: sold_out = ProtoAdapter.BOOL.decode(reader); break;
        case 10: sold_out_valid_until = ProtoAdapter.STRING.decode(reader); break;
        // The reader stores unrecognised tags, and endMessageAndGetUnknownFields hands them back.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ModifierLocationOverrides(location_id, price_money, sold_out, sold_out_valid_until, unknownFields);
  }

  @Override
  public ModifierLocationOverrides redact(ModifierLocationOverrides value) {
    // The nested money goes through its own adapter's redact when present; the other fields are
    // copied as they are and unknown fields are emptied.
    return new ModifierLocationOverrides(value.location_id, value.price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.price_money) : null, value.sold_out, value.sold_out_valid_until, ByteString.EMPTY);
  }
}

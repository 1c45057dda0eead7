/*
 * Encodes, sizes, decodes and redacts ServiceCost messages for Wire, with pricing_type at tag 1,
 * amount_flat at tag 2 and amount_percent at tag 3. encodedSize must add up exactly what encode
 * writes, because the forward writer relies on it to prefix the length of a nested message. decode
 * gathers fields into locals and builds the message once the reader reaches the end, so a repeated
 * tag keeps its last value.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ServiceCost;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ServiceCost: fields in tag order, unknown fields kept on decode. */
public final class ServiceCostAdapter extends ProtoAdapter<ServiceCost> {
  public ServiceCostAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ServiceCost) identity, sourceFile);
  }

  @Override
  public int encodedSize(ServiceCost value) {
    // Starts from the raw unknown bytes, which encode copies as they are; each encodedSizeWithTag
    // gives 0 for a null field, matching encodeWithTag writing nothing for it.
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType.ADAPTER.encodedSizeWithTag(1, value.pricing_type);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.amount_flat);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amount_percent);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ServiceCost value) throws IOException {
    com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType.ADAPTER.encodeWithTag(writer, 1, value.pricing_type);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.amount_flat);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_percent);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ServiceCost value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_percent);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.amount_flat);
    com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType.ADAPTER.encodeWithTag(writer, 1, value.pricing_type);
  }

  @Override
  public ServiceCost decode(ProtoReader reader) throws IOException {
    ServiceCostType pricing_type = null;
    Money amount_flat = null;
    String amount_percent = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          try {
            pricing_type = com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number with no ServiceCostType constant is kept as a varint unknown field
            // under tag 1 instead of failing the decode, so pricing_type stays null yet a later
            // encode still writes the number.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 2: amount_flat = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 3: amount_percent = ProtoAdapter.STRING.decode(reader); break;
        // Any other tag is read past but recorded, so fields this adapter does not know survive a
        // decode followed by an encode.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ServiceCost(pricing_type, amount_flat, amount_percent, unknownFields);
  }

  @Override
  public ServiceCost redact(ServiceCost value) {
    // Redaction keeps pricing_type and amount_percent, redacts the nested Money through its own
    // adapter when present, and drops the unknown bytes.
    return new ServiceCost(value.pricing_type, value.amount_flat != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.amount_flat) : null, value.amount_percent, ByteString.EMPTY);
  }
}

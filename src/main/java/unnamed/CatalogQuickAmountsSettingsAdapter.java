/*
 * Serializes and parses CatalogQuickAmountsSettings in protobuf wire format: an option enum, an
 * eligibility flag and a list of nested CatalogQuickAmount messages. The size method and both
 * encode methods cover the same three tags and must stay in step. decode stores an unknown option
 * number as an unknown field instead of failing. redact passes each nested amount through
 * CatalogQuickAmount's own redaction and drops unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogQuickAmountsSettings: fields in tag order, unknown fields kept on decode. */
public final class CatalogQuickAmountsSettingsAdapter extends ProtoAdapter<CatalogQuickAmountsSettings> {
  public CatalogQuickAmountsSettingsAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogQuickAmountsSettings) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogQuickAmountsSettings value) {
    // Starts from the unknown bytes, which encode writes back unchanged.
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption.ADAPTER.encodedSizeWithTag(1, value.option);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.eligible_for_auto_amounts);
    // Each nested amount is length-delimited: an amount whose own encoding is 12 bytes costs 1 key
    // byte, 1 length byte and 12, so 14.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.amounts);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogQuickAmountsSettings value) throws IOException {
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption.ADAPTER.encodeWithTag(writer, 1, value.option);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.eligible_for_auto_amounts);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.amounts);
    // Unknown fields follow the known tags so unrecognized input survives a decode-and-encode
    // round trip.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogQuickAmountsSettings value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.amounts);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.eligible_for_auto_amounts);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption.ADAPTER.encodeWithTag(writer, 1, value.option);
  }

  @Override
  public CatalogQuickAmountsSettings decode(ProtoReader reader) throws IOException {
    // option and the flag stay null when absent; amounts starts empty and keeps every occurrence
    // of tag 3.
    CatalogQuickAmountsSettingsOption option = null;
    Boolean eligible_for_auto_amounts = null;
    List<CatalogQuickAmount> amounts = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          // An option number with no constant is stored as an unknown varint under tag 1, leaving
          // option null, or at any earlier valid value.
          try {
            option = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 2: eligible_for_auto_amounts = ProtoAdapter.BOOL.decode(reader); break;
        // Each tag 3 carries one whole CatalogQuickAmount, decoded by its own adapter and appended
        // in order.
        case 3: amounts.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount.ADAPTER.decode(reader)); break;
        // Other tags are read past and kept as unknown fields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogQuickAmountsSettings(option, eligible_for_auto_amounts, amounts, unknownFields);
  }

  @Override
  public CatalogQuickAmountsSettings redact(CatalogQuickAmountsSettings value) {
    // Copies amounts into a fresh mutable list so Internal.redactElements works on that copy
    // rather than on the input message's list.
    List<CatalogQuickAmount> amounts_ = Internal.newMutableList();
    amounts_.addAll(value.amounts);
    Internal.redactElements(amounts_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount.ADAPTER);
    // option and the flag pass through unchanged; unknown fields become empty so unparsed bytes do
    // not reach the redacted copy.
    return new CatalogQuickAmountsSettings(value.option, value.eligible_for_auto_amounts, amounts_, ByteString.EMPTY);
  }
}

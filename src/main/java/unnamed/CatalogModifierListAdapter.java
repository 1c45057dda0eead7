/*
 * Wire protobuf adapter for CatalogModifierList messages. It writes fields tagged 2 through 19 in
 * forward or reverse order, reads them back into a mutable CatalogModifierListBuilder, computes
 * their encoded size and produces redacted copies. Decoding stores each scalar in a builder field
 * and appends each occurrence of a repeated field to a builder list. It then builds an immutable
 * message from the builder plus any unknown fields. Both encoders, encodedSize and decode must
 * agree on every tag number and scalar type, or messages will not round-trip.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListModifierType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListSelectionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogModifierListAdapter extends ProtoAdapter {
  /**
   * Passes the encoding, message class, type URL, syntax, identity value and source file straight
   * to ProtoAdapter; the adapter keeps no state of its own.
   */
  public CatalogModifierListAdapter(com.squareup.wire.FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * @param writer the writer to encode into
   */
  @Override
  public void encode(ReverseProtoWriter writer, Object value) throws IOException {
    // ReverseProtoWriter builds output from the end backward, so fields go in descending tag order
    // with unknown fields first; the final bytes match the forward encode below, with tag 2 first
    // and unknown fields last.
    CatalogModifierList message = (CatalogModifierList) value;
    writer.writeBytes(message.unknownFields());
    // A repeated message field writes one tagged record per element, so an empty list writes
    // nothing.
    ModifierListLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 19, message.location_overrides);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 18, message.channel_integrations);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 17, message.modifier_references);
    ProtoAdapter.BOOL.encodeWithTag(writer, 16, message.hidden_from_customer);
    ProtoAdapter.INT64.encodeWithTag(writer, 15, message.max_selected_modifiers);
    ProtoAdapter.INT64.encodeWithTag(writer, 14, message.min_selected_modifiers);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, message.internal_name);
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.text_required);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, message.max_length);
    CatalogModifierListModifierType.ADAPTER.encodeWithTag(writer, 10, message.modifier_type);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.is_conversational);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, message.max_quantity);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.allow_quantities);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, message.image_ids);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.modifiers);
    CatalogModifierListSelectionType.ADAPTER.encodeWithTag(writer, 4, message.selection_type);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, message.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.name);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    CatalogModifierListBuilder builder = new CatalogModifierListBuilder();
    // The token marks this message's length-delimited scope and must be handed back to
    // endMessageAndGetUnknownFields.
    long token = reader.beginMessage();
    // nextTag returns -1 once the bounds opened by beginMessage are reached, ending the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 2: builder.name = ProtoAdapter.STRING.decode(reader); break;
        case 3: builder.ordinal = ProtoAdapter.INT32.decode(reader); break;
        case 4: {
          try {
            builder.selection_type = CatalogModifierListSelectionType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number this adapter does not recognise is kept as an unknown varint under
            // the same tag rather than dropped, so re-encoding still carries it; e.g.
            // selection_type 7 stays as tag 4, varint 7.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        // Each occurrence of tag 5 appends one element, so repeated fields accumulate in wire
        // order.
        case 5: builder.modifiers.add(CatalogObject.ADAPTER.decode(reader)); break;
        case 6: builder.image_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 7: builder.allow_quantities = ProtoAdapter.BOOL.decode(reader); break;
        case 8: builder.max_quantity = ProtoAdapter.INT32.decode(reader); break;
        case 9: builder.is_conversational = ProtoAdapter.BOOL.decode(reader); break;
        case 10: {
          try {
            builder.modifier_type = CatalogModifierListModifierType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 11: builder.max_length = ProtoAdapter.INT32.decode(reader); break;
        case 12: builder.text_required = ProtoAdapter.BOOL.decode(reader); break;
        case 13: builder.internal_name = ProtoAdapter.STRING.decode(reader); break;
        case 14: builder.min_selected_modifiers = ProtoAdapter.INT64.decode(reader); break;
        case 15: builder.max_selected_modifiers = ProtoAdapter.INT64.decode(reader); break;
        case 16: builder.hidden_from_customer = ProtoAdapter.BOOL.decode(reader); break;
        case 17: builder.modifier_references.add(CatalogObjectReference.ADAPTER.decode(reader)); break;
        case 18: builder.channel_integrations.add(ChannelIntegration.ADAPTER.decode(reader)); break;
        case 19: builder.location_overrides.add(ModifierListLocationOverrides.ADAPTER.decode(reader)); break;
        // Any other tag is read and retained by the reader, to be returned by
        // endMessageAndGetUnknownFields.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Attaches the unknown fields the reader gathered since beginMessage before the message is
    // built, and closes the scope opened with token.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new CatalogModifierList(builder, builder.buildUnknownFields());
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    CatalogModifierList message = (CatalogModifierList) value;
    // Writes in ascending tag order with unknown fields after the known ones; Wire's encodeWithTag
    // writes nothing for a null value, so unset fields produce no bytes.
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.name);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, message.ordinal);
    CatalogModifierListSelectionType.ADAPTER.encodeWithTag(writer, 4, message.selection_type);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.modifiers);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, message.image_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.allow_quantities);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, message.max_quantity);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.is_conversational);
    CatalogModifierListModifierType.ADAPTER.encodeWithTag(writer, 10, message.modifier_type);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, message.max_length);
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.text_required);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, message.internal_name);
    ProtoAdapter.INT64.encodeWithTag(writer, 14, message.min_selected_modifiers);
    ProtoAdapter.INT64.encodeWithTag(writer, 15, message.max_selected_modifiers);
    ProtoAdapter.BOOL.encodeWithTag(writer, 16, message.hidden_from_customer);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 17, message.modifier_references);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 18, message.channel_integrations);
    ModifierListLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 19, message.location_overrides);
    writer.writeBytes(message.unknownFields());
  }

  @Override
  public int encodedSize(Object value) {
    CatalogModifierList message = (CatalogModifierList) value;
    // Must equal the byte count of encode; e.g. a message with only name "ab" costs 1 key byte + 1
    // length byte + 2 data bytes = 4, plus the raw length of unknownFields.
    return ProtoAdapter.STRING.encodedSizeWithTag(2, message.name)
        + ProtoAdapter.INT32.encodedSizeWithTag(3, message.ordinal)
        + CatalogModifierListSelectionType.ADAPTER.encodedSizeWithTag(4, message.selection_type)
        + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(5, message.modifiers)
        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, message.image_ids)
        + ProtoAdapter.BOOL.encodedSizeWithTag(7, message.allow_quantities)
        + ProtoAdapter.INT32.encodedSizeWithTag(8, message.max_quantity)
        + ProtoAdapter.BOOL.encodedSizeWithTag(9, message.is_conversational)
        + CatalogModifierListModifierType.ADAPTER.encodedSizeWithTag(10, message.modifier_type)
        + ProtoAdapter.INT32.encodedSizeWithTag(11, message.max_length)
        + ProtoAdapter.BOOL.encodedSizeWithTag(12, message.text_required)
        + ProtoAdapter.STRING.encodedSizeWithTag(13, message.internal_name)
        + ProtoAdapter.INT64.encodedSizeWithTag(14, message.min_selected_modifiers)
        + ProtoAdapter.INT64.encodedSizeWithTag(15, message.max_selected_modifiers)
        + ProtoAdapter.BOOL.encodedSizeWithTag(16, message.hidden_from_customer)
        + CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(17, message.modifier_references)
        + ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(18, message.channel_integrations)
        + ModifierListLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(19, message.location_overrides)
        + message.unknownFields().size();
  }

  @Override
  public Object redact(Object value) {
    // Only name and internal_name are cleared; numeric, boolean and enum fields and image_ids pass
    // through unchanged.
    CatalogModifierListBuilder builder = ((CatalogModifierList) value).newBuilder();
    builder.name = null;
    // Each nested message in the list is replaced by its own adapter's redacted form.
    Internal.redactElements(builder.modifiers, CatalogObject.ADAPTER);
    builder.internal_name = null;
    Internal.redactElements(builder.modifier_references, CatalogObjectReference.ADAPTER);
    Internal.redactElements(builder.channel_integrations, ChannelIntegration.ADAPTER);
    Internal.redactElements(builder.location_overrides, ModifierListLocationOverrides.ADAPTER);
    // Unknown fields are dropped entirely, so buildUnknownFields gives the result no unknown
    // fields.
    builder.clearUnknownFields();
    return new CatalogModifierList(builder, builder.buildUnknownFields());
  }
}

/*
 * Converts CatalogModifier to and from protobuf wire bytes, using Wire's scalar adapters plus the
 * Money, ModifierLocationOverrides and CatalogModifierColor adapters. Size, forward encode,
 * reverse encode and decode all list the same eleven tags, 1 to 12 without 6, and must change
 * together. Tags 7 and 11 are repeated: each element is written under its own tag, and each
 * occurrence read is appended to a list. An unrecognised kitchen color is kept as an unknown
 * field. redact nulls the name, redacts the nested price and overrides, and drops unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides;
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

/** Wire adapter of CatalogModifier: fields in tag order, unknown fields kept on decode. */
public final class CatalogModifierAdapter extends ProtoAdapter<CatalogModifier> {
  public CatalogModifierAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // Casting the Object identity makes a wrong type fail here with ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (CatalogModifier) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogModifier value) {
    // Begins with the unknown-field bytes, which encode appends verbatim.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.price_money);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.on_by_default);
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.modifier_list_id);
    // asRepeated adds one key, length and body per override, so an empty list adds 0 and two
    // overrides add two full entries.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(7, value.location_overrides);
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.kitchen_name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.image_id);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hidden_online);
    // Strings are never packed, so three ids cost three separate tag-11 entries.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.child_modifier_list_ids);
    // The color is a varint enum under tag 12; a null color adds nothing.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor.ADAPTER.encodedSizeWithTag(12, value.kitchen_color);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogModifier value) throws IOException {
    // Ascending tags with no tag 6; the bytes written must total encodedSize, because a parent
    // uses that size as this message's length prefix.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.on_by_default);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modifier_list_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.location_overrides);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.kitchen_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hidden_online);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.child_modifier_list_ids);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor.ADAPTER.encodeWithTag(writer, 12, value.kitchen_color);
    // Unknown bytes, including any color number kept during decode, are appended after the known
    // tags.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogModifier value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor.ADAPTER.encodeWithTag(writer, 12, value.kitchen_color);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.child_modifier_list_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hidden_online);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.kitchen_name);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.location_overrides);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modifier_list_id);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.on_by_default);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
    // Written last, name lands first, giving the forward encode's field order.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogModifier decode(ProtoReader reader) throws IOException {
    // Singular fields start null so absent tags stay null; the two repeated fields start empty so
    // they are never null.
    String name = null;
    Money price_money = null;
    Boolean on_by_default = null;
    Integer ordinal = null;
    String modifier_list_id = null;
    List<ModifierLocationOverrides> location_overrides = new java.util.ArrayList<>();
    String kitchen_name = null;
    String image_id = null;
    Boolean hidden_online = null;
    List<String> child_modifier_list_ids = new java.util.ArrayList<>();
    CatalogModifierColor kitchen_color = null;
    // nextTag returns -1 at this message's end; the token is needed again to close it.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 3: on_by_default = ProtoAdapter.BOOL.decode(reader); break;
        case 4: ordinal = ProtoAdapter.INT32.decode(reader); break;
        case 5: modifier_list_id = ProtoAdapter.STRING.decode(reader); break;
        // Each tag-7 record decodes one override and appends it, so two records give a two-element
        // list in input order.
        case 7: location_overrides.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides.ADAPTER.decode(reader)); break;
        case 8: kitchen_name = ProtoAdapter.STRING.decode(reader); break;
        case 9: image_id = ProtoAdapter.STRING.decode(reader); break;
        case 10: hidden_online = ProtoAdapter.BOOL.decode(reader); break;
        case 11: child_modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 12:
          try {
            // An enum number with no CatalogModifierColor constant makes this adapter throw
            // EnumConstantNotFoundException, which is caught so the rest of the message still
            // parses.
            kitchen_color = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The raw number is stored as an unknown varint under tag 12: kitchen_color stays
            // null, yet a value such as 99 is written back with the unknown fields on encode.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        // Tag 6 and any tag above 12 land here and are kept as unknown bytes.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogModifier(name, price_money, on_by_default, ordinal, modifier_list_id, location_overrides, kitchen_name, image_id, hidden_online, child_modifier_list_ids, kitchen_color, unknownFields);
  }

  @Override
  public CatalogModifier redact(CatalogModifier value) {
    // Copies the overrides into a new mutable list, so redacting elements in place changes the
    // copy and not value.location_overrides.
    List<ModifierLocationOverrides> location_overrides_ = Internal.newMutableList();
    location_overrides_.addAll(value.location_overrides);
    // Replaces each override in the copy with its redacted form.
    Internal.redactElements(location_overrides_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides.ADAPTER);
    // Nulls name, redacts price_money when present, passes child_modifier_list_ids and
    // kitchen_color as they are, and drops unknown fields.
    return new CatalogModifier(null, value.price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.price_money) : null, value.on_by_default, value.ordinal, value.modifier_list_id, location_overrides_, value.kitchen_name, value.image_id, value.hidden_online, value.child_modifier_list_ids, value.kitchen_color, ByteString.EMPTY);
  }
}

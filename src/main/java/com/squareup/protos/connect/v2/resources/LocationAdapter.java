/*
 * Serializes, deserializes and redacts Location messages in the protobuf wire format for the Wire
 * runtime. encodedSize, encode (forward) and encode (reverse) walk the same fields with the same
 * tags, so the precomputed size always equals the bytes written. decode reads tags in any order
 * into a LocationBuilder: repeated capabilities are appended, other fields are overwritten, and
 * enum numbers it cannot map are kept as unknown fields. redact builds a copy that nulls the
 * contact, address, description, social and coordinate fields, recursively redacts the nested
 * hours and tax-id messages, and drops unknown bytes. Identifiers, status, type, locale, currency
 * and image URLs stay as they are.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class LocationAdapter extends ProtoAdapter<Location> {
  public LocationAdapter(FieldEncoding fieldEncoding, Class<Location> type, String typeUrl,
      Syntax syntax, Object identity, String sourceFile) {
    // The identity argument is cast to Location, so passing any other non-null type fails with
    // ClassCastException at construction.
    super(fieldEncoding, type, typeUrl, syntax, (Location) identity, sourceFile);
  }

  /**
   * Each term is key plus payload. For example, id = "abc" under tag 1 costs one key byte
   * ((1<<3)|2 = 10), one length byte and three data bytes, so 5. A null field adds 0.
   */
  @Override public int encodedSize(Location value) {
    int size = 0;
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name);
    size += Address.ADAPTER.encodedSizeWithTag(4, value.address);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone);
    // asRepeated writes every capability as its own tag-10 entry, so the size grows with the list.
    // An empty list contributes nothing.
    size += Location.Capability.ADAPTER.asRepeated().encodedSizeWithTag(10, value.capabilities);
    size += Location.Status.ADAPTER.encodedSizeWithTag(11, value.status);
    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.created_at);
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.merchant_id);
    size += Country.ADAPTER.encodedSizeWithTag(14, value.country);
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.language_code);
    size += Currency.ADAPTER.encodedSizeWithTag(16, value.currency);
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.phone_number);
    size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.business_name);
    size += Location.Type.ADAPTER.encodedSizeWithTag(19, value.type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.website_url);
    size += BusinessHours.ADAPTER.encodedSizeWithTag(21, value.business_hours);
    // Tag 33 sits between 21 and 22 here and in both encode methods. The wire order is therefore
    // not ascending, but it is the same in all three, and decode accepts any order. Because 33<<3
    // = 264 exceeds 127, its key takes two bytes instead of one.
    size += SpecialBusinessHours.ADAPTER.encodedSizeWithTag(33, value.special_hours);
    size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.business_email);
    size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.description);
    size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.twitter_username);
    size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.instagram_username);
    size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.facebook_url);
    size += Coordinates.ADAPTER.encodedSizeWithTag(27, value.coordinates);
    size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.logo_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.pos_background_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.mcc);
    size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.full_format_logo_url);
    size += TaxIds.ADAPTER.encodedSizeWithTag(32, value.tax_ids);
    // Unknown-field bytes are counted at their raw length because encode writes them back
    // verbatim.
    size += value.unknownFields().size();
    return size;
  }

  /**
   * The write order here must stay the exact mirror of the reverse encode below, or the two
   * writers would produce different byte sequences for the same value.
   */
  @Override public void encode(ProtoWriter writer, Location value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
    Address.ADAPTER.encodeWithTag(writer, 4, value.address);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
    Location.Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
    Location.Status.ADAPTER.encodeWithTag(writer, 11, value.status);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
    Country.ADAPTER.encodeWithTag(writer, 14, value.country);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
    Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
    ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
    Location.Type.ADAPTER.encodeWithTag(writer, 19, value.type);
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
    BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
    SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
    ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
    ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
    Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
    ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
    TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
    // Preserved unknown fields are appended after all known fields.
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The reverse writer prepends, so unknown bytes are written first to land last, and tag 1 is
   * written last to land first.
   */
  @Override public void encode(ReverseProtoWriter writer, Location value) throws IOException {
    writer.writeBytes(value.unknownFields());
    TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
    ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
    Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
    ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
    // Mirrors the forward placement of tag 33 between 22 and 21 so both writers agree byte for
    // byte.
    SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
    BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
    Location.Type.ADAPTER.encodeWithTag(writer, 19, value.type);
    ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
    Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
    Country.ADAPTER.encodeWithTag(writer, 14, value.country);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
    Location.Status.ADAPTER.encodeWithTag(writer, 11, value.status);
    Location.Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
    Address.ADAPTER.encodeWithTag(writer, 4, value.address);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
  }

  /**
   * Each case decodes one field. A scalar or message tag seen twice keeps the last value, because
   * the assignment overwrites the earlier one.
   */
  @Override public Location decode(ProtoReader reader) throws IOException {
    LocationBuilder builder = new LocationBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.id = ProtoAdapter.STRING.decode(reader); break;
        case 3: builder.name = ProtoAdapter.STRING.decode(reader); break;
        case 4: builder.address = Address.ADAPTER.decode(reader); break;
        case 5: builder.timezone = ProtoAdapter.STRING.decode(reader); break;
        // Capabilities accumulate: each tag-10 entry adds one element to the list. An unmapped
        // number is kept as an unknown varint instead of being added to the list.
        case 10: try {
          builder.capabilities.add(Location.Capability.ADAPTER.decode(reader));
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 11: try {
          builder.status = Location.Status.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 12: builder.created_at = ProtoAdapter.STRING.decode(reader); break;
        case 13: builder.merchant_id = ProtoAdapter.STRING.decode(reader); break;
        // Country and currency are enum-backed like status and type, so an unmapped number for any
        // of them becomes an unknown field under the same tag rather than failing the decode.
        case 14: try {
          builder.country = Country.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 15: builder.language_code = ProtoAdapter.STRING.decode(reader); break;
        case 16: try {
          builder.currency = Currency.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 17: builder.phone_number = ProtoAdapter.STRING.decode(reader); break;
        case 18: builder.business_name = ProtoAdapter.STRING.decode(reader); break;
        case 19: try {
          builder.type = Location.Type.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 20: builder.website_url = ProtoAdapter.STRING.decode(reader); break;
        case 21: builder.business_hours = BusinessHours.ADAPTER.decode(reader); break;
        case 22: builder.business_email = ProtoAdapter.STRING.decode(reader); break;
        case 23: builder.description = ProtoAdapter.STRING.decode(reader); break;
        case 24: builder.twitter_username = ProtoAdapter.STRING.decode(reader); break;
        case 25: builder.instagram_username = ProtoAdapter.STRING.decode(reader); break;
        case 26: builder.facebook_url = ProtoAdapter.STRING.decode(reader); break;
        case 27: builder.coordinates = Coordinates.ADAPTER.decode(reader); break;
        case 28: builder.logo_url = ProtoAdapter.STRING.decode(reader); break;
        case 29: builder.pos_background_url = ProtoAdapter.STRING.decode(reader); break;
        case 30: builder.mcc = ProtoAdapter.STRING.decode(reader); break;
        case 31: builder.full_format_logo_url = ProtoAdapter.STRING.decode(reader); break;
        case 32: builder.tax_ids = TaxIds.ADAPTER.decode(reader); break;
        // Tag 33 is matched by number, so its position in the input stream does not matter.
        case 33: builder.special_hours = SpecialBusinessHours.ADAPTER.decode(reader); break;
        // Tags outside 1, 3–5 and 10–33 are skipped here and collected by the reader. Tags 2 and
        // 6–9 have no case, so they also end up here.
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // Bytes skipped by readUnknownField are merged with those added through addUnknownField before
    // the Location is built.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  /**
   * Starts from a copy of the value's fields, so the input Location is not changed.
   */
  @Override public Location redact(Location value) {
    LocationBuilder builder = value.newBuilder();
    builder.name = null;
    builder.address = null;
    builder.phone_number = null;
    builder.business_name = null;
    builder.website_url = null;
    // Nested messages are redacted through their own adapters rather than nulled, and only when
    // present, so an absent value stays null.
    if (builder.business_hours != null) builder.business_hours = BusinessHours.ADAPTER.redact(builder.business_hours);
    if (builder.special_hours != null) builder.special_hours = SpecialBusinessHours.ADAPTER.redact(builder.special_hours);
    builder.business_email = null;
    builder.description = null;
    builder.twitter_username = null;
    builder.instagram_username = null;
    builder.facebook_url = null;
    // Address and coordinates are dropped entirely, unlike the hours and tax-id messages, which
    // are only redacted.
    builder.coordinates = null;
    if (builder.tax_ids != null) builder.tax_ids = TaxIds.ADAPTER.redact(builder.tax_ids);
    // Unknown fields are dropped because their contents cannot be checked for data that should be
    // removed.
    builder.clearUnknownFields();
    return builder.build();
  }
}

/*
 * Pairs a postal Address with Coordinates as one catalog message and keeps unrecognised wire bytes
 * alongside them; either field may be null. Encoding goes through ADAPTER, and equals and hashCode
 * combine both fields with the unknown bytes. newBuilder copies them for editing, and toString
 * lists only the fields that are set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogAddressBuilder;
import unnamed.CatalogAddressAdapter;
import unnamed.ToStringHelper;

public final class CatalogAddress extends Message<CatalogAddress, CatalogAddressBuilder> {
  /**
   * Shared proto2 adapter, length-delimited, handed to Message by both constructors.
   */
  public static final ProtoAdapter<CatalogAddress> ADAPTER = new CatalogAddressAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogAddress.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAddress",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Nested message under tag 1, encoded with Address's own adapter rather than a scalar one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER"
  )
  public final Address address;

  /**
   * Nested message under tag 2, encoded with the Coordinates adapter; null means absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER"
  )
  public final Coordinates coordinates;

  /**
   * Builds a message with no unknown fields, for use from code rather than decoding.
   */
  public CatalogAddress(Address address, Coordinates coordinates) {
    this(address, coordinates, ByteString.EMPTY);
  }

  public CatalogAddress(Address address, Coordinates coordinates, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address = address;
    this.coordinates = coordinates;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAddress)) return false;
    CatalogAddress o = (CatalogAddress) other;
    // Checks the unknown bytes first, then compares each nested message with its own equals; two
    // null fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address, o.address)
        && Internal.equals(coordinates, o.coordinates);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field after the first nonzero result. Example: with only
    // coordinates set, the result is (unknownFields hash × 37) × 37 + coordinates hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogAddressBuilder newBuilder() {
    CatalogAddressBuilder builder = new CatalogAddressBuilder();
    // Nested message references are copied as they are, since both types are messages.
    builder.address = address;
    builder.coordinates = coordinates;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages are appended through their own toString without sanitizing, and absent
    // fields add nothing.
    if (address != null) builder.append(", address=").append(address);
    if (coordinates != null) builder.append(", coordinates=").append(coordinates);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogAddress{", '}');
  }

}

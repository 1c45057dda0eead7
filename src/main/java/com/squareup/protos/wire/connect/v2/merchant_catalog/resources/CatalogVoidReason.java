/*
 * Immutable protobuf message with a name, an Integer ordinal and an appointments type, each null
 * when unset. The name field is flagged redacted, so toString masks it, while equals and hashCode
 * still use its real value. As in the sibling messages, the constructors bind the static ADAPTER,
 * and newBuilder moves the fields and the unknown bytes into a builder.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogVoidReasonAdapter;
import unnamed.CatalogVoidReasonBuilder;
import unnamed.ToStringHelper;

public final class CatalogVoidReason extends Message<CatalogVoidReason, CatalogVoidReasonBuilder> {
  public static final ProtoAdapter<CatalogVoidReason> ADAPTER = new CatalogVoidReasonAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogVoidReason.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogVoidReason", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Boxed to match the nullable ordinal field, where null means the value was never set.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * Default appointments type; the field itself is left null when absent.
   */
  public static final CatalogVoidReasonAppointmentsType DEFAULT_APPOINTMENTS_TYPE = CatalogVoidReasonAppointmentsType.APPTS_TYPE_NONE;

  /**
   * Redacted: the value is kept in the message but hidden by toString.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1,
      redacted = true
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer ordinal;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType#ADAPTER",
      tag = 3
  )
  public final CatalogVoidReasonAppointmentsType appointments_type;

  public CatalogVoidReason(String name, Integer ordinal,
      CatalogVoidReasonAppointmentsType appointments_type) {
    this(name, ordinal, appointments_type, ByteString.EMPTY);
  }

  public CatalogVoidReason(String name, Integer ordinal,
      CatalogVoidReasonAppointmentsType appointments_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.appointments_type = appointments_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogVoidReason)) return false;
    CatalogVoidReason o = (CatalogVoidReason) other;
    // All three fields and the unknown-field bytes must match; Internal.equals lets two absent
    // fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(appointments_type, o.appointments_type);
  }

  @Override
  public int hashCode() {
    // Computed once and cached, with 0 meaning not yet computed. The final value is u*50653 +
    // h(name)*1369 + ordinal*37 + h(appointments_type). Integer.hashCode is the number itself, so
    // an ordinal of 3 adds 111.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (appointments_type != null ? appointments_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogVoidReasonBuilder newBuilder() {
    CatalogVoidReasonBuilder builder = new CatalogVoidReasonBuilder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.appointmentsType = appointments_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A present name yields only a fixed mask, never its text; a null name is omitted entirely.
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (appointments_type != null) builder.append(", appointments_type=").append(appointments_type);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogVoidReason{", '}');
  }
}

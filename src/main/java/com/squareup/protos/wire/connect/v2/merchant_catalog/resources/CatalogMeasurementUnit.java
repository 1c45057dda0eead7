/*
 * Immutable proto2 message pairing a MeasurementUnit with an integer precision. Both fields are
 * nullable and stored as given, and the shared ADAPTER is bound through the Message base. equals,
 * hashCode, newBuilder and toString each cover both fields plus the unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.MeasurementUnit;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogMeasurementUnitAdapter;
import unnamed.CatalogMeasurementUnitBuilder;
import unnamed.ToStringHelper;

public final class CatalogMeasurementUnit extends Message<CatalogMeasurementUnit, CatalogMeasurementUnitBuilder> {
  public static final ProtoAdapter<CatalogMeasurementUnit> ADAPTER = new CatalogMeasurementUnitAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogMeasurementUnit.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default of 3; a precision that is not set stays null on the
   * instance.
   */
  public static final Integer DEFAULT_PRECISION = 3;

  /**
   * A nested message encoded with MeasurementUnit's own adapter; equality and hashing defer to
   * that class.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit#ADAPTER"
  )
  public final MeasurementUnit measurement_unit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer precision;

  public CatalogMeasurementUnit(MeasurementUnit measurement_unit, Integer precision) {
    // Delegates with empty unknown fields.
    this(measurement_unit, precision, ByteString.EMPTY);
  }

  public CatalogMeasurementUnit(MeasurementUnit measurement_unit, Integer precision,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.measurement_unit = measurement_unit;
    this.precision = precision;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogMeasurementUnit)) return false;
    CatalogMeasurementUnit o = (CatalogMeasurementUnit) other;
    // Equality includes the unknown-field bytes, then compares both fields null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(measurement_unit, o.measurement_unit)
        && Internal.equals(precision, o.precision);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, with 0 meaning not yet computed. For unknown hash U,
    // unit hash M and precision 3, the result is (U*37+M)*37+3, since Integer's hash is its value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      result = result * 37 + (precision != null ? precision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogMeasurementUnitBuilder newBuilder() {
    CatalogMeasurementUnitBuilder builder = new CatalogMeasurementUnitBuilder();
    builder.measurementUnit = measurement_unit;
    builder.precision = precision;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested unit is appended through its own toString without sanitizing.
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    if (precision != null) builder.append(", precision=").append(precision);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogMeasurementUnit{", '}');
  }
}

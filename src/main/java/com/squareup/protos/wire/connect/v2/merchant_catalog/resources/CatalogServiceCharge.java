/*
 * Immutable Wire protocol-buffer message describing a service charge: name, percentage, Money
 * amount, several enum settings, a seat count, a label color and three repeated lists of tax ids,
 * fulfillment types and program eligibilities. The constructors store scalar fields as given and
 * wrap each list in an immutable copy, and newBuilder reverses this by giving
 * CatalogServiceChargeBuilder mutable copies. Serialization goes through the shared ADAPTER passed
 * to the Message base together with unknown field bytes. equals and hashCode cover every field and
 * the unknown bytes. toString masks the redacted name and omits null fields and empty lists.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogServiceChargeAdapter;
import unnamed.CatalogServiceChargeBuilder;

public final class CatalogServiceCharge extends Message<CatalogServiceCharge, CatalogServiceChargeBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * One adapter instance serves every message of this type and is handed to the base class by the
   * constructor; it is declared as a proto2, length-delimited message with this type URL and
   * source proto path.
   */
  public static final ProtoAdapter<CatalogServiceCharge> ADAPTER = new CatalogServiceChargeAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CatalogServiceCharge.class, 
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogServiceCharge",
      Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * None of these DEFAULT_ constants is applied by the constructors, so an unset field is null
   * rather than its default; readers must fall back to the constant themselves.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PERCENTAGE = "";

  public static final CatalogServiceChargeType DEFAULT_TYPE = CatalogServiceChargeType.SERVICE_CHARGE_TYPE_DO_NOT_USE;

  /**
   * A null taxable is not treated as true by this class; only code that reads DEFAULT_TAXABLE
   * applies that default.
   */
  public static final Boolean DEFAULT_TAXABLE = Boolean.TRUE;

  public static final CatalogServiceChargeCalculationPhase DEFAULT_CALCULATION_PHASE = CatalogServiceChargeCalculationPhase.SURCHARGE_PHASE;

  public static final Long DEFAULT_MINIMUM_SEAT_COUNT = 0L;

  public static final CatalogServiceChargeAutoEnableType DEFAULT_AUTO_ENABLE_TYPE = CatalogServiceChargeAutoEnableType.AUTO_ENABLE_TYPE_DO_NOT_USE;

  public static final CatalogServiceChargeCalculationType DEFAULT_CALCULATION_TYPE = CatalogServiceChargeCalculationType.SURCHARGE_FIXED;

  public static final CatalogServiceChargeTreatmentType DEFAULT_TREATMENT_TYPE = CatalogServiceChargeTreatmentType.SURCHARGE_TREATMENT_LINE_ITEM;

  public static final String DEFAULT_LABEL_COLOR = "";

  /**
   * redacted = true marks the name as sensitive, and toString masks it in line with this flag;
   * changing one without the other would leak or hide the name inconsistently.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType#ADAPTER"
  )
  public final CatalogServiceChargeType type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean taxable;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase#ADAPTER"
  )
  public final CatalogServiceChargeCalculationPhase calculation_phase;

  /**
   * Encoded as an unsigned 64-bit value but held in a signed Long, so wire values above
   * Long.MAX_VALUE appear negative in Java.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long minimum_seat_count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType#ADAPTER"
  )
  public final CatalogServiceChargeAutoEnableType auto_enable_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_color;

  /**
   * Repeated fields are never null after construction: equals, hashCode and toString call list
   * methods on them directly without a null check.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> legacy_tax_ids;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType#ADAPTER"
  )
  public final CatalogServiceChargeCalculationType calculation_type;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_types;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType#ADAPTER"
  )
  public final CatalogServiceChargeTreatmentType treatment_type;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProgramEligibility> program_eligibilities;

  /**
   * Convenience form for messages made in code, starting with no unknown fields.
   */
  public CatalogServiceCharge(String name, String percentage, CatalogServiceChargeType type,
      Boolean taxable, CatalogServiceChargeCalculationPhase calculation_phase,
      Long minimum_seat_count, CatalogServiceChargeAutoEnableType auto_enable_type,
      Money amount_money, String label_color, List<String> legacy_tax_ids,
      CatalogServiceChargeCalculationType calculation_type,
      List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_types,
      CatalogServiceChargeTreatmentType treatment_type,
      List<ProgramEligibility> program_eligibilities) {
    this(name, percentage, type, taxable, calculation_phase, minimum_seat_count, auto_enable_type, amount_money, label_color, legacy_tax_ids, calculation_type, ecom_apply_to_fulfillment_types, treatment_type, program_eligibilities, ByteString.EMPTY);
  }

  public CatalogServiceCharge(String name, String percentage, CatalogServiceChargeType type,
      Boolean taxable, CatalogServiceChargeCalculationPhase calculation_phase,
      Long minimum_seat_count, CatalogServiceChargeAutoEnableType auto_enable_type,
      Money amount_money, String label_color, List<String> legacy_tax_ids,
      CatalogServiceChargeCalculationType calculation_type,
      List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_types,
      CatalogServiceChargeTreatmentType treatment_type,
      List<ProgramEligibility> program_eligibilities, ByteString unknownFields) {
    // Unknown bytes are kept so that tags this class does not declare survive a decode and
    // re-encode.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.percentage = percentage;
    this.type = type;
    this.taxable = taxable;
    this.calculation_phase = calculation_phase;
    this.minimum_seat_count = minimum_seat_count;
    this.auto_enable_type = auto_enable_type;
    this.amount_money = amount_money;
    this.label_color = label_color;
    // The caller's list is copied into an unmodifiable list, so later changes to the caller's list
    // cannot alter this message and the message cannot be changed through its fields.
    this.legacy_tax_ids = Internal.immutableCopyOf("legacy_tax_ids", legacy_tax_ids);
    this.calculation_type = calculation_type;
    this.ecom_apply_to_fulfillment_types = Internal.immutableCopyOf("ecom_apply_to_fulfillment_types", ecom_apply_to_fulfillment_types);
    this.treatment_type = treatment_type;
    this.program_eligibilities = Internal.immutableCopyOf("program_eligibilities", program_eligibilities);
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes are compared first, so messages with identical known fields but different
    // unknown data are unequal. Internal.equals handles nullable fields, while lists are compared
    // with List.equals, which is order-sensitive; for example, [A, B] and [B, A] differ.
    if (other == this) return true;
    if (!(other instanceof CatalogServiceCharge)) return false;
    CatalogServiceCharge o = (CatalogServiceCharge) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(type, o.type)
        && Internal.equals(taxable, o.taxable)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(minimum_seat_count, o.minimum_seat_count)
        && Internal.equals(auto_enable_type, o.auto_enable_type)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(label_color, o.label_color)
        && legacy_tax_ids.equals(o.legacy_tax_ids)
        && Internal.equals(calculation_type, o.calculation_type)
        && ecom_apply_to_fulfillment_types.equals(o.ecom_apply_to_fulfillment_types)
        && Internal.equals(treatment_type, o.treatment_type)
        && program_eligibilities.equals(o.program_eligibilities);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field with 0 meaning not yet computed, so a message
    // whose hash is truly 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, with 0 for a null field; for example, a running value of 2 followed by a
    // null name gives 74. Overflow wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (minimum_seat_count != null ? minimum_seat_count.hashCode() : 0);
      result = result * 37 + (auto_enable_type != null ? auto_enable_type.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
      // An empty list contributes its List.hashCode, which for any empty list is 1, not 0, so an
      // empty list and a null scalar hash differently.
      result = result * 37 + legacy_tax_ids.hashCode();
      result = result * 37 + (calculation_type != null ? calculation_type.hashCode() : 0);
      result = result * 37 + ecom_apply_to_fulfillment_types.hashCode();
      result = result * 37 + (treatment_type != null ? treatment_type.hashCode() : 0);
      result = result * 37 + program_eligibilities.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogServiceChargeBuilder newBuilder() {
    CatalogServiceChargeBuilder builder = new CatalogServiceChargeBuilder();
    builder.name = name;
    builder.percentage = percentage;
    builder.type = type;
    builder.taxable = taxable;
    builder.calculation_phase = calculation_phase;
    builder.minimum_seat_count = minimum_seat_count;
    builder.auto_enable_type = auto_enable_type;
    builder.amount_money = amount_money;
    builder.label_color = label_color;
    // Internal.copyOf hands the builder its own mutable list, so adding to the builder's list
    // leaves this message's unmodifiable list untouched.
    builder.legacy_tax_ids = Internal.copyOf(legacy_tax_ids);
    builder.calculation_type = calculation_type;
    builder.ecom_apply_to_fulfillment_types = Internal.copyOf(ecom_apply_to_fulfillment_types);
    builder.treatment_type = treatment_type;
    builder.program_eligibilities = Internal.copyOf(program_eligibilities);
    // Unknown bytes are appended to the builder so a message rebuilt from it keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The name is redacted and never printed.
    if (name != null) builder.append(", name=\u2588\u2588");
    // Null fields are skipped and each printed field starts with ", "; strings and the tax id list
    // go through Internal.sanitize before being appended.
    if (percentage != null) builder.append(", percentage=").append(Internal.sanitize(percentage));
    if (type != null) builder.append(", type=").append(type);
    if (taxable != null) builder.append(", taxable=").append(taxable);
    if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
    if (minimum_seat_count != null) builder.append(", minimum_seat_count=").append(minimum_seat_count);
    if (auto_enable_type != null) builder.append(", auto_enable_type=").append(auto_enable_type);
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (label_color != null) builder.append(", label_color=").append(Internal.sanitize(label_color));
    // Lists are skipped when empty rather than when null, since the constructor guarantees a list
    // is always present.
    if (!legacy_tax_ids.isEmpty()) builder.append(", legacy_tax_ids=").append(Internal.sanitize(legacy_tax_ids));
    if (calculation_type != null) builder.append(", calculation_type=").append(calculation_type);
    if (!ecom_apply_to_fulfillment_types.isEmpty()) builder.append(", ecom_apply_to_fulfillment_types=").append(ecom_apply_to_fulfillment_types);
    if (treatment_type != null) builder.append(", treatment_type=").append(treatment_type);
    if (!program_eligibilities.isEmpty()) builder.append(", program_eligibilities=").append(program_eligibilities);
    // The leading ", " is replaced by the class name and brace. If nothing was appended the
    // builder is empty, replace clamps its end index, and the output is "CatalogServiceCharge{}".
    return builder.replace(0, 2, "CatalogServiceCharge{").append('}').toString();
  }
}

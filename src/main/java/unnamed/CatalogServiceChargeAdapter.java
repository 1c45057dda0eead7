/*
 * Serializes and parses CatalogServiceCharge messages in protobuf wire format for the Wire
 * runtime. The message has fourteen tags: strings, enums, a Money amount, an unsigned seat count
 * and three lists. encodedSize, the forward encode and the reverse encode visit the same tags,
 * ascending in the forward pair and descending in the reverse, and must stay in step. decode
 * collects fields into locals until the reader signals the end, turning unknown enum numbers and
 * unrecognized tags into unknown fields. redact clears name, redacts the nested Money and program
 * eligibilities, and drops unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogServiceCharge: fields in tag order, unknown fields kept on decode. */
public final class CatalogServiceChargeAdapter extends ProtoAdapter<CatalogServiceCharge> {
  /**
   * The runtime passes identity as Object; the cast narrows it to CatalogServiceCharge and throws
   * ClassCastException for any other type.
   */
  public CatalogServiceChargeAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogServiceCharge) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogServiceCharge value) {
    // Unknown bytes count at their raw size; null fields add nothing, and each present field adds
    // its key plus payload.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.percentage);
    // Every tag here is at most 14, so each key fits in one byte; a field numbered 16 or above
    // would need a two-byte key.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType.ADAPTER.encodedSizeWithTag(3, value.type);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.taxable);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase.ADAPTER.encodedSizeWithTag(5, value.calculation_phase);
    // UINT64 treats the Long as unsigned: a seat count of 5 costs 1 key byte and 1 payload byte,
    // while a Long of -1 is taken as 2^64 - 1 and needs 10 payload bytes.
    size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.minimum_seat_count);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType.ADAPTER.encodedSizeWithTag(7, value.auto_enable_type);
    // amount_money is a nested message, sized as key, length prefix and Money's own encoded size.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(8, value.amount_money);
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.label_color);
    // Each legacy tax id is its own tagged string; an empty list adds 0.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.legacy_tax_ids);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType.ADAPTER.encodedSizeWithTag(11, value.calculation_type);
    // Fulfillment types are written unpacked, one key and one varint per element.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodedSizeWithTag(12, value.ecom_apply_to_fulfillment_types);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType.ADAPTER.encodedSizeWithTag(13, value.treatment_type);
    // Each program eligibility is a separate length-delimited nested message under tag 14.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodedSizeWithTag(14, value.program_eligibilities);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogServiceCharge value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.percentage);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType.ADAPTER.encodeWithTag(writer, 3, value.type);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.taxable);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase.ADAPTER.encodeWithTag(writer, 5, value.calculation_phase);
    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.minimum_seat_count);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType.ADAPTER.encodeWithTag(writer, 7, value.auto_enable_type);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 8, value.amount_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.label_color);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.legacy_tax_ids);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType.ADAPTER.encodeWithTag(writer, 11, value.calculation_type);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.ecom_apply_to_fulfillment_types);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType.ADAPTER.encodeWithTag(writer, 13, value.treatment_type);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.program_eligibilities);
    // Appended after all known tags so unrecognized input is written back unchanged.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogServiceCharge value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.program_eligibilities);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType.ADAPTER.encodeWithTag(writer, 13, value.treatment_type);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.ecom_apply_to_fulfillment_types);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType.ADAPTER.encodeWithTag(writer, 11, value.calculation_type);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.legacy_tax_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.label_color);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 8, value.amount_money);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType.ADAPTER.encodeWithTag(writer, 7, value.auto_enable_type);
    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.minimum_seat_count);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase.ADAPTER.encodeWithTag(writer, 5, value.calculation_phase);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.taxable);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType.ADAPTER.encodeWithTag(writer, 3, value.type);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.percentage);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogServiceCharge decode(ProtoReader reader) throws IOException {
    // Singular fields start null so an absent tag stays distinguishable from a value such as 0 or
    // false; lists start empty.
    String name = null;
    String percentage = null;
    CatalogServiceChargeType type = null;
    Boolean taxable = null;
    CatalogServiceChargeCalculationPhase calculation_phase = null;
    Long minimum_seat_count = null;
    CatalogServiceChargeAutoEnableType auto_enable_type = null;
    Money amount_money = null;
    String label_color = null;
    List<String> legacy_tax_ids = new ArrayList<>();
    CatalogServiceChargeCalculationType calculation_type = null;
    List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_types = new ArrayList<>();
    CatalogServiceChargeTreatmentType treatment_type = null;
    List<ProgramEligibility> program_eligibilities = new ArrayList<>();
    // The token opens this message and must be handed back to endMessageAndGetUnknownFields after
    // the loop.
    long token = reader.beginMessage();
    // nextTag yields -1 once this message's bytes are exhausted, ending the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: percentage = ProtoAdapter.STRING.decode(reader); break;
        // Enum tags 3, 5, 7, 11, 12 and 13 share one pattern: a number with no constant throws
        // EnumConstantNotFoundException, and the raw number is kept as an unknown varint under the
        // same tag. For example, tag 3 carrying 99 with no matching constant leaves type null, or
        // at an earlier valid value, while 99 is re-emitted on encode.
        case 3:
          try {
            type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: taxable = ProtoAdapter.BOOL.decode(reader); break;
        case 5:
          try {
            calculation_phase = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        // Read as unsigned into a signed Long, so a wire value of 2^63 or more comes back
        // negative.
        case 6: minimum_seat_count = ProtoAdapter.UINT64.decode(reader); break;
        case 7:
          try {
            auto_enable_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        // A second tag 8 replaces the earlier Money rather than merging into it.
        case 8: amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 9: label_color = ProtoAdapter.STRING.decode(reader); break;
        // Tag 10 may repeat; each string is appended, duplicates included.
        case 10: legacy_tax_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 11:
          try {
            calculation_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 12:
          try {
            // An unknown fulfillment type is left out of the list but kept under tag 12, so on
            // re-encode it is written after all known fields rather than in its original place
            // among them.
            ecom_apply_to_fulfillment_types.add(com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 13:
          try {
            treatment_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        // Each tag 14 holds one whole ProgramEligibility, decoded by its own adapter and appended
        // in order.
        case 14: program_eligibilities.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.decode(reader)); break;
        // Any other tag is read past and kept as an unknown field.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Closes the message opened by beginMessage and returns the collected unknown bytes for the
    // constructor.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogServiceCharge(name, percentage, type, taxable, calculation_phase, minimum_seat_count, auto_enable_type, amount_money, label_color, legacy_tax_ids, calculation_type, ecom_apply_to_fulfillment_types, treatment_type, program_eligibilities, unknownFields);
  }

  @Override
  public CatalogServiceCharge redact(CatalogServiceCharge value) {
    // Only name is cleared. amount_money is redacted through Money's adapter when present and left
    // null otherwise, and program_eligibilities go through the helper below. Every other field,
    // the two other lists included, passes through as is, and unknown fields become empty.
    return new CatalogServiceCharge(null, value.percentage, value.type, value.taxable, value.calculation_phase, value.minimum_seat_count, value.auto_enable_type, value.amount_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.amount_money) : null, value.label_color, value.legacy_tax_ids, value.calculation_type, value.ecom_apply_to_fulfillment_types, value.treatment_type, redacted(value.program_eligibilities, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER), ByteString.EMPTY);
  }

  /**
   * Copies the list first so Internal.redactElements works on a new ArrayList rather than on the
   * input message's list; the copy is what the redacted message receives.
   */
  private static <T> List<T> redacted(List<T> list, ProtoAdapter<T> adapter) {
    List<T> copy = new ArrayList<>(list);
    Internal.redactElements(copy, adapter);
    return copy;
  }
}

/*
 * Converts CatalogSubscriptionPlan messages to and from the protobuf wire format and produces
 * redacted copies of them. The two encode methods write the same fields in the same final byte
 * order: the forward writer goes from name to flattened item ids with unknown fields last, while
 * the reverse writer goes through them backwards because it fills its buffer from the end. decode
 * reads tags in any order into a CatalogSubscriptionPlanBuilder and builds the message once the
 * end of the message is reached. encodedSize has to agree with what either encoder emits, and
 * redact rebuilds the message through a builder from newBuilder().
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogSubscriptionPlanAdapter extends ProtoAdapter {
  /**
   * Reverse encoding: each write lands in front of the bytes already written, so the statements
   * run in the opposite order to the forward encode below.
   */
  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogSubscriptionPlan value = (CatalogSubscriptionPlan) obj;
    // Unknown fields go in first so that they end up after every known field, as in the forward
    // encoder.
    reverseProtoWriter.writeBytes(value.unknownFields());
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    // STRING serves the singular name and all three repeated id lists; asRepeated writes one
    // tagged entry per list element.
    protoAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 16, value.flattened_item_ids);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 15, value.subscription_plan_variation_references);
    Subscriptions.Tenant.ADAPTER.encodeWithTag(reverseProtoWriter, 14, value.tenant);
    ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
    protoAdapter2.encodeWithTag(reverseProtoWriter, 13, value.all_items);
    protoAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 12, value.eligible_category_ids);
    protoAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 11, value.eligible_item_ids);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 10, value.subscription_plan_variations);
    protoAdapter2.encodeWithTag(reverseProtoWriter, 9, value.can_prorate);
    // Tag 18 sits between tags 7 and 9 here, the mirror of its place in the forward encoder, so
    // field order follows declaration and not tag number.
    ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 18, value.monthly_billing_anchor_date);
    SubscriptionConfiguration.ADAPTER.encodeWithTag(reverseProtoWriter, 7, value.configuration);
    SubscriptionTaxInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 6, value.tax_info);
    SubscriptionPhase.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 5, value.phases);
    protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.name);
  }

  /**
   * Passes the wire encoding, message class, type URL, syntax, identity value and source file
   * straight to ProtoAdapter.
   */
  public CatalogSubscriptionPlanAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  /**
   * Reads tagged fields until the end of the message. A repeated field gains one element per
   * occurrence, and for a singular field the last occurrence wins.
   */
  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    CatalogSubscriptionPlanBuilder builder = new CatalogSubscriptionPlanBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // nextTag returns -1 once the bytes of this message are used up.
      if (nextTag != -1) {
        if (nextTag != 1) {
            // Tag 18, the monthly billing anchor date, is checked with the low tags because it
            // falls outside the 9–16 switch.
            if (nextTag != 18) {
            if (nextTag != 5) {
              if (nextTag != 6) {
                if (nextTag != 7) {
                  switch (nextTag) {
                    case 9:
                      builder.canProrate = ProtoAdapter.BOOL.decode(protoReader);
                      break;
                    case 10:
                      builder.subscriptionPlanVariations.add(CatalogObject.ADAPTER.decode(protoReader));
                      break;
                    case 11:
                      builder.eligibleItemIds.add(ProtoAdapter.STRING.decode(protoReader));
                      break;
                    case 12:
                      builder.eligibleCategoryIds.add(ProtoAdapter.STRING.decode(protoReader));
                      break;
                    case 13:
                      builder.allItems = ProtoAdapter.BOOL.decode(protoReader);
                      break;
                    case 14:
                      // An enum number with no matching Tenant constant throws instead of
                      // returning a value.
                      try {
                        builder.tenant = Subscriptions.Tenant.ADAPTER.decode(protoReader);
                        break;
                      } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // The unmatched number is kept as a varint unknown field, so re-encoding
                        // the plan does not drop it, and tenant stays unset.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        break;
                      }
                    case 15:
                      builder.subscriptionPlanVariationReferences.add(CatalogObjectReference.ADAPTER.decode(protoReader));
                      break;
                    case 16:
                      builder.flattenedItemIds.add(ProtoAdapter.STRING.decode(protoReader));
                      break;
                    default:
                      // Tags this adapter does not know are kept by the reader and come back in
                      // endMessageAndGetUnknownFields.
                      protoReader.readUnknownField(nextTag);
                      break;
                  }
                } else {
                  builder.configuration = SubscriptionConfiguration.ADAPTER.decode(protoReader);
                }
              } else {
                builder.taxInfo = SubscriptionTaxInfo.ADAPTER.decode(protoReader);
              }
            } else {
              builder.phases.add(SubscriptionPhase.ADAPTER.decode(protoReader));
            }
          } else {
            builder.monthlyBillingAnchorDate = ProtoAdapter.INT64.decode(protoReader);
          }
        } else {
          builder.name = ProtoAdapter.STRING.decode(protoReader);
        }
      } else {
        // The preserved unknown bytes are attached before build so that encoding the built plan
        // writes them out again.
        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return builder.build();
      }
    }
  }

  /**
   * Forward encoding, in declaration order, with unknown fields appended at the end.
   */
  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogSubscriptionPlan value = (CatalogSubscriptionPlan) obj;
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(protoWriter, 1, value.name);
    SubscriptionPhase.ADAPTER.asRepeated().encodeWithTag(protoWriter, 5, value.phases);
    SubscriptionTaxInfo.ADAPTER.encodeWithTag(protoWriter, 6, value.tax_info);
    SubscriptionConfiguration.ADAPTER.encodeWithTag(protoWriter, 7, value.configuration);
    // Tag 18 is written after tag 7 and before tag 9, the same relative position the reverse
    // encoder produces.
    ProtoAdapter.INT64.encodeWithTag(protoWriter, 18, value.monthly_billing_anchor_date);
    ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
    protoAdapter2.encodeWithTag(protoWriter, 9, value.can_prorate);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(protoWriter, 10, value.subscription_plan_variations);
    protoAdapter.asRepeated().encodeWithTag(protoWriter, 11, value.eligible_item_ids);
    protoAdapter.asRepeated().encodeWithTag(protoWriter, 12, value.eligible_category_ids);
    protoAdapter2.encodeWithTag(protoWriter, 13, value.all_items);
    Subscriptions.Tenant.ADAPTER.encodeWithTag(protoWriter, 14, value.tenant);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(protoWriter, 15, value.subscription_plan_variation_references);
    protoAdapter.asRepeated().encodeWithTag(protoWriter, 16, value.flattened_item_ids);
    // Unknown fields kept from decode follow all known fields.
    protoWriter.writeBytes(value.unknownFields());
  }

  /**
   * Total byte length of the encoded message, which must match what both encode methods write.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogSubscriptionPlan value = (CatalogSubscriptionPlan) obj;
    // First half of the sum: name, phases, tax info, configuration, anchor date, can_prorate and
    // variations, each including its tag bytes.
    int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + SubscriptionPhase.ADAPTER.asRepeated().encodedSizeWithTag(5, value.phases) + SubscriptionTaxInfo.ADAPTER.encodedSizeWithTag(6, value.tax_info) + SubscriptionConfiguration.ADAPTER.encodedSizeWithTag(7, value.configuration) + ProtoAdapter.INT64.encodedSizeWithTag(18, value.monthly_billing_anchor_date) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.can_prorate) + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(10, value.subscription_plan_variations);
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    // Adds the remaining fields plus the raw length of the unknown-field bytes; the order of the
    // terms makes no difference to the sum.
    return protoAdapter.asRepeated().encodedSizeWithTag(16, value.flattened_item_ids) + CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(15, value.subscription_plan_variation_references) + Subscriptions.Tenant.ADAPTER.encodedSizeWithTag(14, value.tenant) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.all_items) + protoAdapter.asRepeated().encodedSizeWithTag(12, value.eligible_category_ids) + value.unknownFields().size() + protoAdapter.asRepeated().encodedSizeWithTag(11, value.eligible_item_ids) + encodedSizeWithTag;
  }

  /**
   * Builds a copy meant for logging or display: sensitive data inside nested messages is stripped
   * through their own adapters, while ids, booleans, tenant and anchor date are kept unchanged.
   */
  @Override
  public final Object redact(Object obj) {
    CatalogSubscriptionPlanBuilder newBuilder = ((CatalogSubscriptionPlan) obj).newBuilder();
    // The plan name is dropped outright.
    newBuilder.name = null;
    // Each phase in the list is replaced by its redacted form.
    Internal.redactElements(newBuilder.phases, SubscriptionPhase.ADAPTER);
    SubscriptionTaxInfo subscriptionTaxInfo = newBuilder.taxInfo;
    // The nested redact is called only when a tax info value is present, so an unset field stays
    // null.
    if (subscriptionTaxInfo != null) {
      newBuilder.taxInfo = SubscriptionTaxInfo.ADAPTER.redact(subscriptionTaxInfo);
    }
    SubscriptionConfiguration subscriptionConfiguration = newBuilder.configuration;
    if (subscriptionConfiguration != null) {
      newBuilder.configuration = SubscriptionConfiguration.ADAPTER.redact(subscriptionConfiguration);
    }
    Internal.redactElements(newBuilder.subscriptionPlanVariations, CatalogObject.ADAPTER);
    Internal.redactElements(newBuilder.subscriptionPlanVariationReferences, CatalogObjectReference.ADAPTER);
    // Unknown fields are cleared because their content cannot be inspected to decide what to keep.
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}

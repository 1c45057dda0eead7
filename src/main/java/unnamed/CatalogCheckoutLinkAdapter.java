/*
 * Converts CatalogCheckoutLink messages to and from the protobuf wire format for the Wire runtime,
 * and produces redacted copies. encodedSize sums the same tagged fields that both encode methods
 * write: the forward writer goes in ascending tag order and the reverse writer in descending
 * order. decode reads tags into local variables until the message ends, keeping unrecognized tags
 * and unknown enum numbers as unknown fields. It then fills a CatalogCheckoutLinkBuilder and hands
 * it, with those bytes, to the message constructor. redact rebuilds the message through the same
 * builder, clearing some fields, redacting nested messages with their own adapters and dropping
 * unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails;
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

/** Wire adapter of CatalogCheckoutLink: fields in tag order, unknown fields kept on decode. */
public final class CatalogCheckoutLinkAdapter extends ProtoAdapter<CatalogCheckoutLink> {
  /**
   * identity arrives untyped and is cast for the superclass; null passes the cast, while an object
   * of any other type throws ClassCastException.
   */
  public CatalogCheckoutLinkAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogCheckoutLink) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogCheckoutLink value) {
    // The count starts from the retained unknown bytes because both encode methods write them back
    // verbatim. On the forward ProtoWriter path this sum becomes the length prefix of a nested
    // message, so it must match what encode writes byte for byte.
    int size = value.unknownFields().size();
    // A null field adds nothing; a set string adds its key, a length and its UTF-8 bytes, so name
    // "ab" adds 1 + 1 + 2 = 4 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType.ADAPTER.encodedSizeWithTag(3, value.link_type);
    // A Boolean costs a one-byte key plus a one-byte varint, so enabled set to true or false adds
    // 2 bytes.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.source);
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reference_id);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings.ADAPTER.encodedSizeWithTag(9, value.checkout_button);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails.ADAPTER.encodedSizeWithTag(10, value.order_details);
    // Repeated strings are sized element by element, each with its own key; an empty list adds 0.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.subscription_plan_ids);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.allow_tipping);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal.ADAPTER.encodedSizeWithTag(13, value.donation_goal);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.subscription_only);
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.short_url);
    // From tag 16 on, the key (tag << 3 | wire type) no longer fits in one varint byte: for
    // long_url it is 16 << 3 | 2 = 130, so "ab" here adds 2 + 1 + 2 = 5 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.long_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.url);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField.ADAPTER.asRepeated().encodedSizeWithTag(18, value.custom_fields);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.image_ids);
    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.redirect_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.payment_note);
    return size;
  }

  /**
   * Writes present fields in ascending tag order, skipping nulls and empty lists. It then appends
   * the unknown bytes, so fields this adapter does not know survive a decode and re-encode.
   */
  @Override
  public void encode(ProtoWriter writer, CatalogCheckoutLink value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reference_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings.ADAPTER.encodeWithTag(writer, 9, value.checkout_button);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails.ADAPTER.encodeWithTag(writer, 10, value.order_details);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subscription_plan_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allow_tipping);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal.ADAPTER.encodeWithTag(writer, 13, value.donation_goal);
    ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.subscription_only);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.long_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.url);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.custom_fields);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.image_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.redirect_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 21, value.payment_note);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogCheckoutLink value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 21, value.payment_note);
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.redirect_url);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.image_ids);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.custom_fields);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.url);
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.long_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_url);
    ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.subscription_only);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal.ADAPTER.encodeWithTag(writer, 13, value.donation_goal);
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allow_tipping);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subscription_plan_ids);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails.ADAPTER.encodeWithTag(writer, 10, value.order_details);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings.ADAPTER.encodeWithTag(writer, 9, value.checkout_button);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reference_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogCheckoutLink decode(ProtoReader reader) throws IOException {
    // Each singular field starts null, so a tag absent from the input leaves it unset; the
    // repeated ones start as empty lists that the loop appends to.
    String name = null;
    String description = null;
    CheckoutLinkType link_type = null;
    Boolean enabled = null;
    String source = null;
    String reference_id = null;
    CheckoutLinkButtonSettings checkout_button = null;
    CheckoutLinkOrderDetails order_details = null;
    List<String> subscription_plan_ids = new ArrayList<>();
    Boolean allow_tipping = null;
    CheckoutLinkDonationGoal donation_goal = null;
    Boolean subscription_only = null;
    String short_url = null;
    String long_url = null;
    String url = null;
    List<CheckoutLinkCustomField> custom_fields = new ArrayList<>();
    List<String> image_ids = new ArrayList<>();
    String redirect_url = null;
    String payment_note = null;
    // The token from beginMessage must go to endMessageAndGetUnknownFields to close this message's
    // scope and collect the unknown fields read inside it.
    long token = reader.beginMessage();
    // nextTag returns -1 once this message's bytes are used up; a singular tag that appears twice
    // overwrites the earlier value, so the last one wins.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: description = ProtoAdapter.STRING.decode(reader); break;
        case 3:
          try {
            link_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number with no CheckoutLinkType constant is kept as an unknown varint field
            // with its raw value, so link_type stays null but the number is written back on
            // re-encode.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: enabled = ProtoAdapter.BOOL.decode(reader); break;
        case 7: source = ProtoAdapter.STRING.decode(reader); break;
        case 8: reference_id = ProtoAdapter.STRING.decode(reader); break;
        case 9: checkout_button = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings.ADAPTER.decode(reader); break;
        case 10: order_details = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails.ADAPTER.decode(reader); break;
        // Each occurrence of tag 11 appends one element, so tag-11 entries "a" then "b" decode to
        // [a, b] in wire order.
        case 11: subscription_plan_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 12: allow_tipping = ProtoAdapter.BOOL.decode(reader); break;
        case 13: donation_goal = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal.ADAPTER.decode(reader); break;
        case 14: subscription_only = ProtoAdapter.BOOL.decode(reader); break;
        case 15: short_url = ProtoAdapter.STRING.decode(reader); break;
        case 16: long_url = ProtoAdapter.STRING.decode(reader); break;
        case 17: url = ProtoAdapter.STRING.decode(reader); break;
        case 18: custom_fields.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField.ADAPTER.decode(reader)); break;
        case 19: image_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 20: redirect_url = ProtoAdapter.STRING.decode(reader); break;
        case 21: payment_note = ProtoAdapter.STRING.decode(reader); break;
        // Tags without a case, including 5 and 6, which this message does not handle, are read and
        // stored as unknown fields rather than dropped.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Decoded values go through a fresh builder, while the unknown bytes are passed to the
    // constructor as a separate argument instead of through the builder.
    CatalogCheckoutLinkBuilder builder = new CatalogCheckoutLinkBuilder();
    builder.name = name;
    builder.description = description;
    builder.link_type = link_type;
    builder.enabled = enabled;
    builder.source = source;
    builder.reference_id = reference_id;
    builder.checkout_button = checkout_button;
    builder.order_details = order_details;
    builder.subscription_plan_ids = subscription_plan_ids;
    builder.allow_tipping = allow_tipping;
    builder.donation_goal = donation_goal;
    builder.subscription_only = subscription_only;
    builder.short_url = short_url;
    builder.long_url = long_url;
    builder.url = url;
    builder.custom_fields = custom_fields;
    builder.image_ids = image_ids;
    builder.redirect_url = redirect_url;
    builder.payment_note = payment_note;
    return new CatalogCheckoutLink(builder, unknownFields);
  }

  /**
   * Copies most fields as they are. name, description and payment_note become null, and the three
   * singular nested messages and each custom field go through their own adapter's redact.
   */
  @Override
  public CatalogCheckoutLink redact(CatalogCheckoutLink value) {
    CatalogCheckoutLinkBuilder builder = new CatalogCheckoutLinkBuilder();
    builder.name = null;
    builder.description = null;
    builder.link_type = value.link_type;
    builder.enabled = value.enabled;
    builder.source = value.source;
    builder.reference_id = value.reference_id;
    // The null check means the nested adapter is only called on a present message; an absent
    // button stays null.
    builder.checkout_button = value.checkout_button != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings.ADAPTER.redact(value.checkout_button) : null;
    builder.order_details = value.order_details != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails.ADAPTER.redact(value.order_details) : null;
    builder.subscription_plan_ids = value.subscription_plan_ids;
    builder.allow_tipping = value.allow_tipping;
    builder.donation_goal = value.donation_goal != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal.ADAPTER.redact(value.donation_goal) : null;
    builder.subscription_only = value.subscription_only;
    builder.short_url = value.short_url;
    builder.long_url = value.long_url;
    builder.url = value.url;
    // Elements are redacted into a copy made by the helper below, so the input's list is not
    // modified.
    builder.custom_fields = redacted(value.custom_fields, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField.ADAPTER);
    builder.image_ids = value.image_ids;
    builder.redirect_url = value.redirect_url;
    builder.payment_note = null;
    // Unknown fields are replaced with ByteString.EMPTY, so nothing decoded under tags this
    // adapter does not know is carried into the redacted copy.
    return new CatalogCheckoutLink(builder, ByteString.EMPTY);
  }

  /**
   * Internal.redactElements replaces each element in place with the adapter's redact of it, which
   * is why it runs on a new ArrayList copied from the given list.
   */
  private static <T> List<T> redacted(List<T> list, ProtoAdapter<T> adapter) {
    List<T> copy = new ArrayList<>(list);
    Internal.redactElements(copy, adapter);
    return copy;
  }
}

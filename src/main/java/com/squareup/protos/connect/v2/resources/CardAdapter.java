/*
 * Converts Card messages to and from the protocol buffer wire format with the Wire runtime, and
 * makes redacted copies. The forward encode, the reverse-writer encode and encodedSize each walk
 * the same list of tagged fields, so a field added or changed in one must be changed in all three
 * to keep bytes and sizes consistent. decode fills a CardBuilder tag by tag and passes it, with
 * any bytes it could not map, to the Card constructor; redact starts from the value's own builder.
 * Unrecognized tags and unknown enum numbers are kept as unknown fields, so they are written back
 * out after the known fields.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CardAdapter extends ProtoAdapter<Card> {

  /**
   * Only forwards its arguments to ProtoAdapter, which records the wire encoding, Java type, type
   * URL, syntax, default instance and source file used by the runtime.
   */
  public CardAdapter(FieldEncoding fieldEncoding, Class<Card> type, String typeUrl, Syntax syntax,
      Card defaultInstance, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, defaultInstance, sourceFile);
  }

  @Override
  public void encode(ProtoWriter writer, Card value) throws IOException {
    // Fields are written in this fixed order, which is not ascending by tag (24, 34 and 26 come
    // before 10, and 23 before 17); the reverse encoder and encodedSize rely on the same list of
    // tags.
    STRING.encodeWithTag(writer, 1, value.id);
    Card.Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand);
    STRING.encodeWithTag(writer, 3, value.last_4);
    INT64.encodeWithTag(writer, 4, value.exp_month);
    INT64.encodeWithTag(writer, 5, value.exp_year);
    STRING.encodeWithTag(writer, 6, value.cardholder_name);
    Address.ADAPTER.encodeWithTag(writer, 7, value.billing_address);
    STRING.encodeWithTag(writer, 8, value.fingerprint);
    STRING.encodeWithTag(writer, 9, value.customer_id);
    STRING.encodeWithTag(writer, 24, value.buyer_id);
    STRING.encodeWithTag(writer, 34, value.seller_id);
    STRING.encodeWithTag(writer, 26, value.merchant_id);
    STRING.encodeWithTag(writer, 10, value.reference_id);
    BOOL.encodeWithTag(writer, 12, value.enabled);
    Card.Type.ADAPTER.encodeWithTag(writer, 13, value.card_type);
    Card.PrepaidType.ADAPTER.encodeWithTag(writer, 14, value.prepaid_type);
    STRING.encodeWithTag(writer, 15, value.bin);
    STRING.encodeWithTag(writer, 16, value.created_at);
    STRING.encodeWithTag(writer, 23, value.disabled_at);
    INT64.encodeWithTag(writer, 17, value.version);
    Card.SquareProductHistory.ADAPTER.encodeWithTag(writer, 18, value.product_history);
    STRING.encodeWithTag(writer, 19, value.fidelius_token);
    STRING.encodeWithTag(writer, 20, value.payment_account_reference);
    INT64.encodeWithTag(writer, 21, value.pan_sequence_number);
    STRING.encodeWithTag(writer, 22, value.verification_payment_id);
    STRING.encodeWithTag(writer, 25, value.terminal_action_id);
    Card.CoBrand.ADAPTER.encodeWithTag(writer, 27, value.card_co_brand);
    Card.SquareIssuedCard.ADAPTER.encodeWithTag(writer, 28, value.square_issued_card);
    STRING.encodeWithTag(writer, 29, value.allow_to_charge_until);
    STRING.encodeWithTag(writer, 30, value.charged_at);
    STRING.encodeWithTag(writer, 31, value.verification_payment_data);
    Card.IssuerAlert.ADAPTER.encodeWithTag(writer, 32, value.issuer_alert);
    STRING.encodeWithTag(writer, 33, value.issuer_alert_at);
    BOOL.encodeWithTag(writer, 35, value.hsa_fsa);
    Card.DigitalWalletType.ADAPTER.encodeWithTag(writer, 36, value.digital_wallet_type);
    // Unknown fields collected during decode are appended after every known field, so a decode
    // followed by an encode carries them through.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Card value) throws IOException {
    // ReverseProtoWriter fills its output from the end toward the start, so these calls run in
    // exactly the opposite order of the forward encode, unknown fields first and tag 1 last, which
    // yields the same final byte sequence.
    writer.writeBytes(value.unknownFields());
    Card.DigitalWalletType.ADAPTER.encodeWithTag(writer, 36, value.digital_wallet_type);
    BOOL.encodeWithTag(writer, 35, value.hsa_fsa);
    STRING.encodeWithTag(writer, 33, value.issuer_alert_at);
    Card.IssuerAlert.ADAPTER.encodeWithTag(writer, 32, value.issuer_alert);
    STRING.encodeWithTag(writer, 31, value.verification_payment_data);
    STRING.encodeWithTag(writer, 30, value.charged_at);
    STRING.encodeWithTag(writer, 29, value.allow_to_charge_until);
    Card.SquareIssuedCard.ADAPTER.encodeWithTag(writer, 28, value.square_issued_card);
    Card.CoBrand.ADAPTER.encodeWithTag(writer, 27, value.card_co_brand);
    STRING.encodeWithTag(writer, 25, value.terminal_action_id);
    STRING.encodeWithTag(writer, 22, value.verification_payment_id);
    INT64.encodeWithTag(writer, 21, value.pan_sequence_number);
    STRING.encodeWithTag(writer, 20, value.payment_account_reference);
    STRING.encodeWithTag(writer, 19, value.fidelius_token);
    Card.SquareProductHistory.ADAPTER.encodeWithTag(writer, 18, value.product_history);
    INT64.encodeWithTag(writer, 17, value.version);
    STRING.encodeWithTag(writer, 23, value.disabled_at);
    STRING.encodeWithTag(writer, 16, value.created_at);
    STRING.encodeWithTag(writer, 15, value.bin);
    Card.PrepaidType.ADAPTER.encodeWithTag(writer, 14, value.prepaid_type);
    Card.Type.ADAPTER.encodeWithTag(writer, 13, value.card_type);
    BOOL.encodeWithTag(writer, 12, value.enabled);
    STRING.encodeWithTag(writer, 10, value.reference_id);
    STRING.encodeWithTag(writer, 26, value.merchant_id);
    STRING.encodeWithTag(writer, 34, value.seller_id);
    STRING.encodeWithTag(writer, 24, value.buyer_id);
    STRING.encodeWithTag(writer, 9, value.customer_id);
    STRING.encodeWithTag(writer, 8, value.fingerprint);
    Address.ADAPTER.encodeWithTag(writer, 7, value.billing_address);
    STRING.encodeWithTag(writer, 6, value.cardholder_name);
    INT64.encodeWithTag(writer, 5, value.exp_year);
    INT64.encodeWithTag(writer, 4, value.exp_month);
    STRING.encodeWithTag(writer, 3, value.last_4);
    Card.Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand);
    STRING.encodeWithTag(writer, 1, value.id);
  }

  @Override
  public int encodedSize(Card value) {
    // Must add up the sizes of precisely the fields encode writes, under the same tags, plus the
    // raw unknown-field bytes; an enclosing message uses this number as the length prefix, so any
    // disagreement with encode corrupts the surrounding bytes.
    return STRING.encodedSizeWithTag(1, value.id)
        + Card.Brand.ADAPTER.encodedSizeWithTag(2, value.card_brand)
        + STRING.encodedSizeWithTag(3, value.last_4)
        + INT64.encodedSizeWithTag(4, value.exp_month)
        + INT64.encodedSizeWithTag(5, value.exp_year)
        + STRING.encodedSizeWithTag(6, value.cardholder_name)
        + Address.ADAPTER.encodedSizeWithTag(7, value.billing_address)
        + STRING.encodedSizeWithTag(8, value.fingerprint)
        + STRING.encodedSizeWithTag(9, value.customer_id)
        + STRING.encodedSizeWithTag(24, value.buyer_id)
        + STRING.encodedSizeWithTag(34, value.seller_id)
        + STRING.encodedSizeWithTag(26, value.merchant_id)
        + STRING.encodedSizeWithTag(10, value.reference_id)
        + BOOL.encodedSizeWithTag(12, value.enabled)
        + Card.Type.ADAPTER.encodedSizeWithTag(13, value.card_type)
        + Card.PrepaidType.ADAPTER.encodedSizeWithTag(14, value.prepaid_type)
        + STRING.encodedSizeWithTag(15, value.bin)
        + STRING.encodedSizeWithTag(16, value.created_at)
        + STRING.encodedSizeWithTag(23, value.disabled_at)
        + INT64.encodedSizeWithTag(17, value.version)
        + Card.SquareProductHistory.ADAPTER.encodedSizeWithTag(18, value.product_history)
        + STRING.encodedSizeWithTag(19, value.fidelius_token)
        + STRING.encodedSizeWithTag(20, value.payment_account_reference)
        + INT64.encodedSizeWithTag(21, value.pan_sequence_number)
        + STRING.encodedSizeWithTag(22, value.verification_payment_id)
        + STRING.encodedSizeWithTag(25, value.terminal_action_id)
        + Card.CoBrand.ADAPTER.encodedSizeWithTag(27, value.card_co_brand)
        + Card.SquareIssuedCard.ADAPTER.encodedSizeWithTag(28, value.square_issued_card)
        + STRING.encodedSizeWithTag(29, value.allow_to_charge_until)
        + STRING.encodedSizeWithTag(30, value.charged_at)
        + STRING.encodedSizeWithTag(31, value.verification_payment_data)
        + Card.IssuerAlert.ADAPTER.encodedSizeWithTag(32, value.issuer_alert)
        + STRING.encodedSizeWithTag(33, value.issuer_alert_at)
        + BOOL.encodedSizeWithTag(35, value.hsa_fsa)
        + Card.DigitalWalletType.ADAPTER.encodedSizeWithTag(36, value.digital_wallet_type)
        + value.unknownFields().size();
  }

  @Override
  public Card redact(Card value) {
    CardBuilder builder = value.newBuilder();
    // Redacted fields are dropped; the nested product history is redacted in turn.
    builder.expMonth = null;
    builder.expYear = null;
    builder.cardholderName = null;
    builder.billingAddress = null;
    // The nested adapter's redact is called with the value itself, hence the null check; an absent
    // history stays absent.
    if (builder.productHistory != null) {
      builder.productHistory = Card.SquareProductHistory.ADAPTER.redact(builder.productHistory);
    }
    builder.customerPhone = null;
    builder.updatedAt = null;
    // Unknown fields are cleared too, so buildUnknownFields below yields an empty set and no
    // unrecognized bytes pass through redaction.
    builder.clearUnknownFields();
    return new Card(builder, builder.buildUnknownFields());
  }

  @Override
  public Card decode(ProtoReader reader) throws IOException {
    CardBuilder builder = new CardBuilder();
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
    // loop; nextTag returns -1 once the bytes of this message are used up.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // Each case simply assigns, so when a tag appears twice the later value overwrites the
        // earlier one.
        case 1: builder.id = STRING.decode(reader); break;
        case 2: {
          // An enum number that Card.Brand does not define makes decode throw
          // EnumConstantNotFoundException; the catch stores the raw number as a varint unknown
          // field under the same tag. Example: tag 2 carrying 99 leaves cardBrand as it was and
          // adds unknown field (2, VARINT, 99), which encode later appends unchanged.
          try {
            builder.cardBrand = Card.Brand.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 3: builder.last4 = STRING.decode(reader); break;
        case 4: builder.expMonth = INT64.decode(reader); break;
        case 5: builder.expYear = INT64.decode(reader); break;
        case 6: builder.cardholderName = STRING.decode(reader); break;
        case 7: builder.billingAddress = Address.ADAPTER.decode(reader); break;
        case 8: builder.fingerprint = STRING.decode(reader); break;
        case 9: builder.customerId = STRING.decode(reader); break;
        case 10: builder.referenceId = STRING.decode(reader); break;
        case 12: builder.enabled = BOOL.decode(reader); break;
        case 13: {
          try {
            // Same unknown-number fallback as tag 2; the enum tags 14, 27, 28, 32 and 36 repeat
            // it.
            builder.cardType = Card.Type.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 14: {
          try {
            builder.prepaidType = Card.PrepaidType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 15: builder.bin = STRING.decode(reader); break;
        case 16: builder.createdAt = STRING.decode(reader); break;
        case 17: builder.version = INT64.decode(reader); break;
        // The nested history is decoded by its own adapter, which reads just that length-delimited
        // sub-message.
        case 18: builder.productHistory = Card.SquareProductHistory.ADAPTER.decode(reader); break;
        case 19: builder.fideliusToken = STRING.decode(reader); break;
        case 20: builder.customerPhone = STRING.decode(reader); break;
        case 21: builder.updatedAt = INT64.decode(reader); break;
        case 22: builder.verificationPaymentId = STRING.decode(reader); break;
        case 23: builder.disabledAt = STRING.decode(reader); break;
        case 24: builder.buyerId = STRING.decode(reader); break;
        case 25: builder.terminalActionId = STRING.decode(reader); break;
        case 26: builder.merchantId = STRING.decode(reader); break;
        case 27: {
          try {
            builder.cardCoBrand = Card.CoBrand.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 28: {
          try {
            builder.squareIssuedCard = Card.SquareIssuedCard.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 29: builder.allowToChargeUntil = STRING.decode(reader); break;
        case 30: builder.chargedAt = STRING.decode(reader); break;
        case 31: builder.verificationPaymentData = STRING.decode(reader); break;
        case 32: {
          try {
            builder.issuerAlert = Card.IssuerAlert.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 33: builder.issuerAlertAt = STRING.decode(reader); break;
        case 34: builder.sellerId = STRING.decode(reader); break;
        case 35: builder.hsaFsa = BOOL.decode(reader); break;
        case 36: {
          try {
            builder.digitalWalletType = Card.DigitalWalletType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        // Tags with no case, such as 11, go to readUnknownField, which buffers their bytes for the
        // unknown-field set instead of failing.
        default: reader.readUnknownField(tag);
      }
    }
    // Merges the bytes buffered for unrecognized tags with the enum fallbacks already added to the
    // builder; it must follow the loop because the token closes the message.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new Card(builder, builder.buildUnknownFields());
  }
}

/*
 * Card is an immutable Wire protocol-buffer message describing a payment card: thirty-five
 * nullable fields, each bound to a wire tag by @WireField, plus the unknown-field bytes that
 * Message keeps. Values come in from a CardBuilder through the constructor and go back out through
 * newBuilder, which writes every field back into the same builder slot it came from, so a card can
 * be copied, edited and rebuilt. ADAPTER is the CardAdapter handed to the base class for encoding
 * and decoding. equals and hashCode cover all fields plus the unknown bytes, and toString masks
 * the six redacted fields. The nested enums map wire numbers to constants, and
 * SquareProductHistory is a small nested message of three SquareProduct values.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

/**
 * Represents a payment card.
 */
public final class Card extends Message<Card, CardBuilder> {
    /**
     * This is the one adapter every Card hands to Message in its constructor, so all encoding and
     * decoding of cards goes through CardAdapter. It is built with length-delimited encoding, the
     * type URL under type.googleapis.com, proto2 syntax and the path of the .proto file the
     * message is declared in.
     */
    public static final ProtoAdapter<Card> ADAPTER = new CardAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Card.class,
            "type.googleapis.com/squareup.connect.v2.resources.Card",
            Syntax.PROTO_2, null, "squareup/connect/v2/resources/card.proto");
    /**
     * Pinning the serialization identity at 0 means Java serialization does not derive it from the
     * class shape, so adding or removing fields does not by itself change it.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The DEFAULT_ constants hold the proto2 default for each field, for use when the matching
     * field is null. DEFAULT_HSA_FSA is false while DEFAULT_ENABLED is true, so the two Boolean
     * fields fall back to opposite values.
     */
    public static final Boolean DEFAULT_HSA_FSA = Boolean.valueOf(false);
    /**
     * Of the two Boolean defaults, only this one is true, so a card whose enabled field is null
     * counts as enabled when its default is applied. equals still treats null and true as
     * different values.
     */
    public static final Boolean DEFAULT_ENABLED = Boolean.valueOf(true);
    /**
     * The three Long defaults here and DEFAULT_VERSION are zero, so a null exp_month and an
     * explicit 0 give the same value once the default is applied. equals and hashCode still tell
     * them apart, because Internal.equals(null, 0L) is false.
     */
    public static final Long DEFAULT_PAN_SEQUENCE_NUMBER = 0L;
    public static final Long DEFAULT_EXP_MONTH = 0L;
    public static final Long DEFAULT_EXP_YEAR = 0L;
    /**
     * Every String default is the empty string. toString skips a null field entirely but writes an
     * entry for a field set to "", so the two cases look different in logs although both fall back
     * to the same default.
     */
    public static final String DEFAULT_ALLOW_TO_CHARGE_UNTIL = "";
    /**
     * Each enum default is the constant with wire number 0, which is also the constant that enum
     * passes to its own ADAPTER below.
     */
    public static final CoBrand DEFAULT_CARD_CO_BRAND = CoBrand.UNKNOWN;
    public static final String DEFAULT_CARDHOLDER_NAME = "";
    public static final String DEFAULT_BIN = "";
    /**
     * The card type falls back to UNKNOWN_CARD_TYPE, not to CREDIT or DEBIT, so an unset type
     * never looks like a real one.
     */
    public static final Type DEFAULT_CARD_TYPE = Type.UNKNOWN_CARD_TYPE;
    public static final String DEFAULT_CUSTOMER_ID = "";
    public static final String DEFAULT_TERMINAL_ACTION_ID = "";
    public static final String DEFAULT_REFERENCE_ID = "";
    public static final String DEFAULT_MERCHANT_ID = "";
    public static final String DEFAULT_SELLER_ID = "";
    public static final String DEFAULT_BUYER_ID = "";
    public static final String DEFAULT_CHARGED_AT = "";
    public static final String DEFAULT_CREATED_AT = "";
    public static final DigitalWalletType DEFAULT_DIGITAL_WALLET_TYPE = DigitalWalletType.UNKNOWN_DIGITAL_WALLET_TYPE;
    public static final String DEFAULT_DISABLED_AT = "";
    public static final String DEFAULT_FIDELIUS_TOKEN = "";
    public static final String DEFAULT_FINGERPRINT = "";
    public static final String DEFAULT_ID = "";
    /**
     * An unset issuer alert falls back to ISSUER_ALERT_NOT_SET, number 0, which is kept separate
     * from ISSUER_ALERT_CARD_CLOSED, number 1.
     */
    public static final IssuerAlert DEFAULT_ISSUER_ALERT = IssuerAlert.ISSUER_ALERT_NOT_SET;
    public static final String DEFAULT_ISSUER_ALERT_AT = "";
    public static final String DEFAULT_PAYMENT_ACCOUNT_REFERENCE = "";
    /**
     * The brand default is OTHER_BRAND, the zero constant of Brand. The enum has no separate
     * unknown constant, so an unset brand and a brand listed as other look the same once the
     * default is applied.
     */
    public static final Brand DEFAULT_CARD_BRAND = Brand.OTHER_BRAND;
    public static final String DEFAULT_VERIFICATION_PAYMENT_ID = "";
    public static final PrepaidType DEFAULT_PREPAID_TYPE = PrepaidType.UNKNOWN_PREPAID_TYPE;
    public static final Long DEFAULT_VERSION = 0L;
    /**
     * SquareIssuedCard folds both unknown and not Square-issued into its zero constant, so this
     * default cannot tell those two cases apart.
     */
    public static final SquareIssuedCard DEFAULT_SQUARE_ISSUED_CARD = SquareIssuedCard.UNKNOWN_OR_NOT_SQUARE_ISSUED;
    public static final String DEFAULT_VERIFICATION_PAYMENT_DATA = "";
    public static final String DEFAULT_LAST_4 = "";

    /**
     * Whether the card is for HSA or FSA.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 35
    )
    public final Boolean hsa_fsa;

    /**
     * Whether the card can be used for payments.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
    )
    public final Boolean enabled;

    /**
     * The PAN sequence number of the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            redacted = true,
            tag = 21
    )
    public final Long pan_sequence_number;

    /**
     * The card's expiration month.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            redacted = true,
            tag = 4
    )
    public final Long exp_month;

    /**
     * The card's expiration year.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            redacted = true,
            tag = 5
    )
    public final Long exp_year;

    /**
     * Timestamp until which the card may be charged.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 29
    )
    public final String allow_to_charge_until;

    /**
     * The co-brand of the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$CoBrand#ADAPTER",
            tag = 27
    )
    public final CoBrand card_co_brand;

    /**
     * The name of the cardholder.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 6
    )
    public final String cardholder_name;

    /**
     * The type of the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$Type#ADAPTER",
            tag = 13
    )
    public final Type card_type;

    /**
     * The Bank Identification Number (BIN) of the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 15
    )
    public final String bin;

    /**
     * The ID of the customer.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String customer_id;

    /**
     * The ID of the terminal action request.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 25
    )
    public final String terminal_action_id;

    /**
     * A reference ID for the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String reference_id;

    /**
     * The ID of the merchant associated with the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 26
    )
    public final String merchant_id;

    /**
     * The ID of the seller associated with the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 34
    )
    public final String seller_id;

    /**
     * The ID of the buyer associated with the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 24
    )
    public final String buyer_id;

    /**
     * Timestamp of when the card was charged.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 30
    )
    public final String charged_at;

    /**
     * Timestamp of when the card was created.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String created_at;

    /**
     * The digital wallet used with the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$DigitalWalletType#ADAPTER",
            tag = 36
    )
    public final DigitalWalletType digital_wallet_type;

    /**
     * Timestamp of when the card was disabled.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 23
    )
    public final String disabled_at;

    /**
     * An identifying token generated by Fidelius.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 19
    )
    public final String fidelius_token;

    /**
     * A fingerprint to check if two cards are the same.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String fingerprint;

    /**
     * Unique ID for the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * The alert set on the card by its issuer.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$IssuerAlert#ADAPTER",
            tag = 32
    )
    public final IssuerAlert issuer_alert;

    /**
     * Timestamp of when the issuer alert was set on this card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 33
    )
    public final String issuer_alert_at;

    /**
     * The payment account reference of the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 20,
            redacted = true
    )
    public final String payment_account_reference;

    /**
     * The brand of the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$Brand#ADAPTER",
            tag = 2
    )
    public final Brand card_brand;

    /**
     * The ID of the verification payment.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 22
    )
    public final String verification_payment_id;

    /**
     * An indicator whether a card is prepaid.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$PrepaidType#ADAPTER",
            tag = 14
    )
    public final PrepaidType prepaid_type;

    /**
     * The version number (an integer) for the card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 17
    )
    public final Long version;

    /**
     * Information about the source of the card. Contains the data related to the application
     * which have created, disabled, or updated the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProductHistory#ADAPTER",
            tag = 18
    )
    public final SquareProductHistory product_history;

    /**
     * Which Square-issued card this is, if any.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Card$SquareIssuedCard#ADAPTER",
            tag = 28
    )
    public final SquareIssuedCard square_issued_card;

    /**
     * Data of the verification payment.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 31
    )
    public final String verification_payment_data;

    /**
     * The last four digits of a card.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String last_4;

    /**
     * Billing address associated with the card.
     */
    @WireField(
            adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
            tag = 7,
            redacted = true
    )
    public final Address billing_address;

    /**
     * Each field is read from the builder field that CardAdapter decodes its tag into, and
     * newBuilder writes it back there, so a decoded or rebuilt card keeps every value in its place.
     * Values are copied exactly as given, so a field left unset in the builder stays null here and
     * never takes its DEFAULT_ constant.
     */
    public Card(CardBuilder builder, ByteString unknownFields) {
        // The unknown-field bytes passed up here hold tags this class has no field for. equals
        // compares them, hashCode starts from their hash, and newBuilder copies them forward, so
        // they survive a decode, copy and re-encode cycle.
        super(ADAPTER, unknownFields);
        // The 35 assignments follow the same field order as equals, hashCode, newBuilder and
        // toString. A field added to the class has to appear in all five places, or copies and
        // comparisons will silently drop it.
        this.id = builder.id;
        this.card_brand = builder.cardBrand;
        this.last_4 = builder.last4;
        this.exp_month = builder.expMonth;
        this.exp_year = builder.expYear;
        this.cardholder_name = builder.cardholderName;
        // The nested Address is assigned by reference, so the card and its builder share the same
        // instance rather than copies.
        this.billing_address = builder.billingAddress;
        this.fingerprint = builder.fingerprint;
        this.customer_id = builder.customerId;
        this.buyer_id = builder.buyerId;
        this.seller_id = builder.sellerId;
        this.merchant_id = builder.merchantId;
        this.reference_id = builder.referenceId;
        this.enabled = builder.enabled;
        this.card_type = builder.cardType;
        this.prepaid_type = builder.prepaidType;
        this.bin = builder.bin;
        this.created_at = builder.createdAt;
        this.disabled_at = builder.disabledAt;
        this.version = builder.version;
        // Like billing_address, the SquareProductHistory instance is shared with the builder it
        // came from.
        this.product_history = builder.productHistory;
        this.fidelius_token = builder.fideliusToken;
        // payment_account_reference is read from the builder slot customerPhone, and newBuilder
        // writes it back into that same slot. Any change to this pairing must be made in both
        // methods together, or a rebuilt card will lose or move the value.
        this.payment_account_reference = builder.customerPhone;
        // pan_sequence_number is read from the builder slot updatedAt and written back there by
        // newBuilder. Both ends of the pairing have to stay in step.
        this.pan_sequence_number = builder.updatedAt;
        this.verification_payment_id = builder.verificationPaymentId;
        this.terminal_action_id = builder.terminalActionId;
        this.card_co_brand = builder.cardCoBrand;
        this.square_issued_card = builder.squareIssuedCard;
        this.allow_to_charge_until = builder.allowToChargeUntil;
        this.charged_at = builder.chargedAt;
        this.verification_payment_data = builder.verificationPaymentData;
        this.issuer_alert = builder.issuerAlert;
        this.issuer_alert_at = builder.issuerAlertAt;
        this.hsa_fsa = builder.hsaFsa;
        this.digital_wallet_type = builder.digitalWalletType;
    }

    /**
     * Fields are compared in the same order the constructor assigns them, using Internal.equals,
     * which counts two nulls as equal. The && chain stops at the first mismatch. For example, two
     * cards that differ only in enabled being null on one and true on the other are unequal, even
     * though DEFAULT_ENABLED is true.
     */
    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits comparing a card with itself, skipping all 35 field
        // comparisons.
        if (other == this) return true;
        // The instanceof test returns false for null and for any object that is not a Card.
        if (!(other instanceof Card)) return false;
        Card o = (Card) other;
        // Unknown fields are compared first, so two cards with identical known fields but
        // different unrecognized tags are still unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(card_brand, o.card_brand)
                && Internal.equals(last_4, o.last_4)
                && Internal.equals(exp_month, o.exp_month)
                && Internal.equals(exp_year, o.exp_year)
                && Internal.equals(cardholder_name, o.cardholder_name)
                && Internal.equals(billing_address, o.billing_address)
                && Internal.equals(fingerprint, o.fingerprint)
                && Internal.equals(customer_id, o.customer_id)
                && Internal.equals(buyer_id, o.buyer_id)
                && Internal.equals(seller_id, o.seller_id)
                && Internal.equals(merchant_id, o.merchant_id)
                && Internal.equals(reference_id, o.reference_id)
                && Internal.equals(enabled, o.enabled)
                && Internal.equals(card_type, o.card_type)
                && Internal.equals(prepaid_type, o.prepaid_type)
                && Internal.equals(bin, o.bin)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(disabled_at, o.disabled_at)
                && Internal.equals(version, o.version)
                && Internal.equals(product_history, o.product_history)
                && Internal.equals(fidelius_token, o.fidelius_token)
                && Internal.equals(payment_account_reference, o.payment_account_reference)
                && Internal.equals(pan_sequence_number, o.pan_sequence_number)
                && Internal.equals(verification_payment_id, o.verification_payment_id)
                && Internal.equals(terminal_action_id, o.terminal_action_id)
                && Internal.equals(card_co_brand, o.card_co_brand)
                && Internal.equals(square_issued_card, o.square_issued_card)
                && Internal.equals(allow_to_charge_until, o.allow_to_charge_until)
                && Internal.equals(charged_at, o.charged_at)
                && Internal.equals(verification_payment_data, o.verification_payment_data)
                && Internal.equals(issuer_alert, o.issuer_alert)
                && Internal.equals(issuer_alert_at, o.issuer_alert_at)
                && Internal.equals(hsa_fsa, o.hsa_fsa)
                && Internal.equals(digital_wallet_type, o.digital_wallet_type);
    }

    /**
     * The hash is computed once and cached in the hashCode field inherited from Message, where 0
     * means not yet computed. Because every field is final, any thread that computes it gets the
     * same value, so an unsynchronized write is harmless.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // If a card's real hash happens to be 0, it can never be told apart from not yet computed,
        // so that card recomputes the hash on every call. The answer is the same each time; only
        // the work is repeated.
        if (result == 0) {
            // Starting from the unknown-field hash keeps hashCode consistent with equals, which
            // also compares those bytes.
            result = unknownFields().hashCode();
            // Each step computes result = result * 37 + field hash, with 0 for a null field, and
            // int overflow simply wraps. For example, with unknown-field hash h, only id set and
            // id hashing to 5, the result is (h * 37 + 5) * 37^34 modulo 2^32, since the 34 later
            // null fields each multiply by 37 and add nothing.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
            result = result * 37 + (last_4 != null ? last_4.hashCode() : 0);
            result = result * 37 + (exp_month != null ? exp_month.hashCode() : 0);
            result = result * 37 + (exp_year != null ? exp_year.hashCode() : 0);
            result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
            result = result * 37 + (billing_address != null ? billing_address.hashCode() : 0);
            result = result * 37 + (fingerprint != null ? fingerprint.hashCode() : 0);
            result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
            result = result * 37 + (buyer_id != null ? buyer_id.hashCode() : 0);
            result = result * 37 + (seller_id != null ? seller_id.hashCode() : 0);
            result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
            result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so enabled = true and
            // enabled = false hash differently, and both differ from null, which adds 0.
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
            result = result * 37 + (prepaid_type != null ? prepaid_type.hashCode() : 0);
            result = result * 37 + (bin != null ? bin.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (disabled_at != null ? disabled_at.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (product_history != null ? product_history.hashCode() : 0);
            result = result * 37 + (fidelius_token != null ? fidelius_token.hashCode() : 0);
            result = result * 37 + (payment_account_reference != null ? payment_account_reference.hashCode() : 0);
            result = result * 37 + (pan_sequence_number != null ? pan_sequence_number.hashCode() : 0);
            result = result * 37 + (verification_payment_id != null ? verification_payment_id.hashCode() : 0);
            result = result * 37 + (terminal_action_id != null ? terminal_action_id.hashCode() : 0);
            result = result * 37 + (card_co_brand != null ? card_co_brand.hashCode() : 0);
            result = result * 37 + (square_issued_card != null ? square_issued_card.hashCode() : 0);
            result = result * 37 + (allow_to_charge_until != null ? allow_to_charge_until.hashCode() : 0);
            result = result * 37 + (charged_at != null ? charged_at.hashCode() : 0);
            result = result * 37 + (verification_payment_data != null ? verification_payment_data.hashCode() : 0);
            result = result * 37 + (issuer_alert != null ? issuer_alert.hashCode() : 0);
            result = result * 37 + (issuer_alert_at != null ? issuer_alert_at.hashCode() : 0);
            result = result * 37 + (hsa_fsa != null ? hsa_fsa.hashCode() : 0);
            result = result * 37 + (digital_wallet_type != null ? digital_wallet_type.hashCode() : 0);
            // The result is stored only after the whole sum is finished, so another thread never
            // reads a partly built value.
            hashCode = result;
        }
        return result;
    }

    /**
     * A fresh builder gets every field of this card, including the two cross-named slots
     * customerPhone and updatedAt, so building it again gives an equal card. The nested Address
     * and SquareProductHistory objects are shared, not copied.
     */
    @Override
    public CardBuilder newBuilder() {
        CardBuilder builder = new CardBuilder();
        builder.id = id;
        builder.cardBrand = card_brand;
        builder.last4 = last_4;
        builder.expMonth = exp_month;
        builder.expYear = exp_year;
        builder.cardholderName = cardholder_name;
        builder.billingAddress = billing_address;
        builder.fingerprint = fingerprint;
        builder.customerId = customer_id;
        builder.buyerId = buyer_id;
        builder.sellerId = seller_id;
        builder.merchantId = merchant_id;
        builder.referenceId = reference_id;
        builder.enabled = enabled;
        builder.cardType = card_type;
        builder.prepaidType = prepaid_type;
        builder.bin = bin;
        builder.createdAt = created_at;
        builder.disabledAt = disabled_at;
        builder.version = version;
        builder.productHistory = product_history;
        builder.fideliusToken = fidelius_token;
        builder.customerPhone = payment_account_reference;
        builder.updatedAt = pan_sequence_number;
        builder.verificationPaymentId = verification_payment_id;
        builder.terminalActionId = terminal_action_id;
        builder.cardCoBrand = card_co_brand;
        builder.squareIssuedCard = square_issued_card;
        builder.allowToChargeUntil = allow_to_charge_until;
        builder.chargedAt = charged_at;
        builder.verificationPaymentData = verification_payment_data;
        builder.issuerAlert = issuer_alert;
        builder.issuerAlertAt = issuer_alert_at;
        builder.hsaFsa = hsa_fsa;
        builder.digitalWalletType = digital_wallet_type;
        // The builder is brand new, so after this call its unknown-field buffer holds exactly this
        // card's unknown bytes and nothing more.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Only non-null fields produce an entry, each written as ", name=value". String fields go
     * through Internal.sanitize, while enums, Booleans, Longs and product_history print through
     * their own toString. For example, a card with only enabled = true and version = 3 builds ",
     * enabled=true, version=3" before the final call.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (card_brand != null) builder.append(", card_brand=").append(card_brand);
        if (last_4 != null) builder.append(", last_4=").append(Internal.sanitize(last_4));
        // Fields marked redacted in their @WireField print a fixed mask instead of their value, so
        // logs show that the field is set but not what it holds.
        if (exp_month != null) builder.append(", exp_month=").append("██");
        if (exp_year != null) builder.append(", exp_year=").append("██");
        // The cardholder name and the billing address below are masked as a whole. None of the
        // nested Address content reaches the output.
        if (cardholder_name != null) builder.append(", cardholder_name=").append("██");
        if (billing_address != null) builder.append(", billing_address=").append("██");
        if (fingerprint != null) builder.append(", fingerprint=").append(Internal.sanitize(fingerprint));
        if (customer_id != null) builder.append(", customer_id=").append(Internal.sanitize(customer_id));
        if (buyer_id != null) builder.append(", buyer_id=").append(Internal.sanitize(buyer_id));
        if (seller_id != null) builder.append(", seller_id=").append(Internal.sanitize(seller_id));
        if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
        if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
        if (enabled != null) builder.append(", enabled=").append(enabled);
        if (card_type != null) builder.append(", card_type=").append(card_type);
        if (prepaid_type != null) builder.append(", prepaid_type=").append(prepaid_type);
        if (bin != null) builder.append(", bin=").append(Internal.sanitize(bin));
        if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
        if (disabled_at != null) builder.append(", disabled_at=").append(Internal.sanitize(disabled_at));
        if (version != null) builder.append(", version=").append(version);
        // product_history prints through SquareProductHistory.toString, defined at the end of this
        // file.
        if (product_history != null) builder.append(", product_history=").append(product_history);
        if (fidelius_token != null) builder.append(", fidelius_token=").append(Internal.sanitize(fidelius_token));
        // The payment account reference is stored as a String but is masked like the other
        // redacted fields, not passed through Internal.sanitize.
        if (payment_account_reference != null) builder.append(", payment_account_reference=").append("██");
        if (pan_sequence_number != null) builder.append(", pan_sequence_number=").append("██");
        if (verification_payment_id != null) builder.append(", verification_payment_id=").append(Internal.sanitize(verification_payment_id));
        if (terminal_action_id != null) builder.append(", terminal_action_id=").append(Internal.sanitize(terminal_action_id));
        if (card_co_brand != null) builder.append(", card_co_brand=").append(card_co_brand);
        if (square_issued_card != null) builder.append(", square_issued_card=").append(square_issued_card);
        if (allow_to_charge_until != null) builder.append(", allow_to_charge_until=").append(Internal.sanitize(allow_to_charge_until));
        if (charged_at != null) builder.append(", charged_at=").append(Internal.sanitize(charged_at));
        if (verification_payment_data != null) builder.append(", verification_payment_data=").append(Internal.sanitize(verification_payment_data));
        if (issuer_alert != null) builder.append(", issuer_alert=").append(issuer_alert);
        if (issuer_alert_at != null) builder.append(", issuer_alert_at=").append(Internal.sanitize(issuer_alert_at));
        if (hsa_fsa != null) builder.append(", hsa_fsa=").append(hsa_fsa);
        if (digital_wallet_type != null) builder.append(", digital_wallet_type=").append(digital_wallet_type);
        // Whenever any field is set, the buffer begins with the two characters ", " from its first
        // entry. The call is given that range, 0 to 2, together with the "Card{" prefix and the
        // closing '}'.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Card{", '}');
    }

    /**
     * Alerts set on a card by its issuer.
     */
    public enum IssuerAlert implements WireEnum {
        /**
         * These wire numbers, 0 and 1, must match both the switch in fromValue and what getValue
         * returns, because the number, not the constant's position, is what goes on the wire.
         */
        ISSUER_ALERT_NOT_SET(0),
        ISSUER_ALERT_CARD_CLOSED(1);

        /**
         * The adapter is built with this enum's class, proto2 syntax and ISSUER_ALERT_NOT_SET, the
         * constant that also serves as DEFAULT_ISSUER_ALERT.
         */
        public static final ProtoAdapter<IssuerAlert> ADAPTER = new IssuerAlertAdapter(IssuerAlert.class, Syntax.PROTO_2, ISSUER_ALERT_NOT_SET);

        /**
         * The wire number set by each constant's constructor argument is returned unchanged by
         * getValue.
         */
        private final int value;

        IssuerAlert(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static IssuerAlert fromValue(int value) {
            // Numbers are mapped with an explicit switch, not by ordinal, so reordering the
            // constants cannot change the mapping. Any number without a case returns null, for
            // example fromValue(2) or fromValue(-1), so callers must be ready for null.
            switch (value) {
                case 0: return ISSUER_ALERT_NOT_SET;
                case 1: return ISSUER_ALERT_CARD_CLOSED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Digital wallet used with a card, for example, Apple Pay.
     */
    public enum DigitalWalletType implements WireEnum {
        /**
         * The wallet numbers run from 0 to 2, and 0 is the unknown wallet used as the default.
         */
        UNKNOWN_DIGITAL_WALLET_TYPE(0),
        APPLE_PAY(1),
        GOOGLE_PAY(2);

        /**
         * UNKNOWN_DIGITAL_WALLET_TYPE is given to the adapter and is also
         * Card.DEFAULT_DIGITAL_WALLET_TYPE.
         */
        public static final ProtoAdapter<DigitalWalletType> ADAPTER = new DigitalWalletTypeAdapter(DigitalWalletType.class, Syntax.PROTO_2, UNKNOWN_DIGITAL_WALLET_TYPE);

        private final int value;

        DigitalWalletType(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static DigitalWalletType fromValue(int value) {
            // For example, fromValue(2) returns GOOGLE_PAY, while fromValue(3) has no case and
            // returns null.
            switch (value) {
                case 0: return UNKNOWN_DIGITAL_WALLET_TYPE;
                case 1: return APPLE_PAY;
                case 2: return GOOGLE_PAY;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Source application used to create, update, or disable a card.
     */
    public enum SquareProduct implements WireEnum {
        /**
         * There are thirteen product constants, numbered 0 to 12 with no gaps. All three
         * SquareProductHistory fields use this enum.
         */
        UNKNOWN_SQUARE_PRODUCT(0),
        CONNECT_API(1),
        DASHBOARD(2),
        REGISTER_CLIENT(3),
        BUYER_DASHBOARD(4),
        WEB(5),
        INVOICES(6),
        GIFT_CARD(7),
        VIRTUAL_TERMINAL(8),
        READER_SDK(9),
        SQUARE_PROFILE(10),
        SQUARE_LOCAL(11),
        TERMINAL_API(12);

        /**
         * UNKNOWN_SQUARE_PRODUCT is given to the adapter and is also the default for all three
         * SquareProductHistory fields.
         */
        public static final ProtoAdapter<SquareProduct> ADAPTER = new SquareProductAdapter(SquareProduct.class, Syntax.PROTO_2, UNKNOWN_SQUARE_PRODUCT);

        private final int value;

        SquareProduct(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static SquareProduct fromValue(int value) {
            // Every number from 0 to 12 has a case, so only values outside that range, such as 13,
            // return null.
            switch (value) {
                case 0: return UNKNOWN_SQUARE_PRODUCT;
                case 1: return CONNECT_API;
                case 2: return DASHBOARD;
                case 3: return REGISTER_CLIENT;
                case 4: return BUYER_DASHBOARD;
                case 5: return WEB;
                case 6: return INVOICES;
                case 7: return GIFT_CARD;
                case 8: return VIRTUAL_TERMINAL;
                case 9: return READER_SDK;
                case 10: return SQUARE_PROFILE;
                case 11: return SQUARE_LOCAL;
                case 12: return TERMINAL_API;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Co-brand of a card.
     */
    public enum CoBrand implements WireEnum {
        /**
         * The co-brand numbers run from 0 to 2, with UNKNOWN at 0.
         */
        UNKNOWN(0),
        AFTERPAY(1),
        CLEARPAY(2);

        /**
         * UNKNOWN is given to the adapter and matches Card.DEFAULT_CARD_CO_BRAND.
         */
        public static final ProtoAdapter<CoBrand> ADAPTER = new CoBrandAdapter(CoBrand.class, Syntax.PROTO_2, UNKNOWN);

        private final int value;

        CoBrand(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static CoBrand fromValue(int value) {
            // For example, fromValue(1) returns AFTERPAY, while fromValue(5) returns null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return AFTERPAY;
                case 2: return CLEARPAY;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * An indicator that shows Square issued the payment card.
     */
    public enum SquareIssuedCard implements WireEnum {
        /**
         * A distinguished constant for a field type that isn't set
         * or is unknown.
         */
        UNKNOWN_OR_NOT_SQUARE_ISSUED(0),
        /**
         * A cash card.
         */
        CASH_CARD(1),
        /**
         * A Square card.
         */
        SQUARE_CARD(2),
        /**
         * An Afterpay card.
         */
        AFTERPAY_CARD(3);

        /**
         * UNKNOWN_OR_NOT_SQUARE_ISSUED is given to the adapter and matches
         * Card.DEFAULT_SQUARE_ISSUED_CARD.
         */
        public static final ProtoAdapter<SquareIssuedCard> ADAPTER = new SquareIssuedCardAdapter(SquareIssuedCard.class, Syntax.PROTO_2, UNKNOWN_OR_NOT_SQUARE_ISSUED);

        private final int value;

        SquareIssuedCard(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static SquareIssuedCard fromValue(int value) {
            // Numbers 0 to 3 each map to one constant, and anything else returns null.
            switch (value) {
                case 0: return UNKNOWN_OR_NOT_SQUARE_ISSUED;
                case 1: return CASH_CARD;
                case 2: return SQUARE_CARD;
                case 3: return AFTERPAY_CARD;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The brand of the card.
     */
    public enum Brand implements WireEnum {
        /**
         * The seventeen brand constants are numbered 0 to 16 with no gaps, and OTHER_BRAND at 0 is
         * the default.
         */
        OTHER_BRAND(0),
        VISA(1),
        MASTERCARD(2),
        AMERICAN_EXPRESS(3),
        DISCOVER(4),
        DISCOVER_DINERS(5),
        JCB(6),
        CHINA_UNIONPAY(7),
        SQUARE_GIFT_CARD(8),
        SQUARE_CAPITAL_CARD(9),
        INTERAC(10),
        EFTPOS(11),
        FELICA(12),
        EBT(13),
        QUICPAY(14),
        ID(15),
        TRANSPORTATION_IC(16);

        /**
         * This enum's adapter is a CardBrandAdapter, given Brand.class, proto2 syntax and
         * OTHER_BRAND.
         */
        public static final ProtoAdapter<Brand> ADAPTER = new CardBrandAdapter(Brand.class, Syntax.PROTO_2, OTHER_BRAND);

        private final int value;

        Brand(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Brand fromValue(int value) {
            // For example, fromValue(10) returns INTERAC, while fromValue(17) returns null.
            switch (value) {
                case 0: return OTHER_BRAND;
                case 1: return VISA;
                case 2: return MASTERCARD;
                case 3: return AMERICAN_EXPRESS;
                case 4: return DISCOVER;
                case 5: return DISCOVER_DINERS;
                case 6: return JCB;
                case 7: return CHINA_UNIONPAY;
                case 8: return SQUARE_GIFT_CARD;
                case 9: return SQUARE_CAPITAL_CARD;
                case 10: return INTERAC;
                case 11: return EFTPOS;
                case 12: return FELICA;
                case 13: return EBT;
                case 14: return QUICPAY;
                case 15: return ID;
                case 16: return TRANSPORTATION_IC;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * An indicator whether a card is prepaid or not.
     */
    public enum PrepaidType implements WireEnum {
        /**
         * A distinguished constant for a field type that isn't set
         * or is unknown.
         */
        UNKNOWN_PREPAID_TYPE(0),
        /**
         * Not a prepaid card.
         */
        NOT_PREPAID(1),
        /**
         * A prepaid card.
         */
        PREPAID(2);

        /**
         * UNKNOWN_PREPAID_TYPE is given to the adapter and matches Card.DEFAULT_PREPAID_TYPE.
         */
        public static final ProtoAdapter<PrepaidType> ADAPTER = new PrepaidTypeAdapter(PrepaidType.class, Syntax.PROTO_2, UNKNOWN_PREPAID_TYPE);

        private final int value;

        PrepaidType(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static PrepaidType fromValue(int value) {
            // Numbers 0 to 2 map to the three constants, and any other number returns null.
            switch (value) {
                case 0: return UNKNOWN_PREPAID_TYPE;
                case 1: return NOT_PREPAID;
                case 2: return PREPAID;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The type of the card.
     */
    public enum Type implements WireEnum {
        /**
         * The type numbers run from 0 to 2, with UNKNOWN_CARD_TYPE at 0.
         */
        UNKNOWN_CARD_TYPE(0),
        CREDIT(1),
        DEBIT(2);

        /**
         * This enum's adapter is a CardTypeAdapter, given Type.class, proto2 syntax and
         * UNKNOWN_CARD_TYPE.
         */
        public static final ProtoAdapter<Type> ADAPTER = new CardTypeAdapter(Type.class, Syntax.PROTO_2, UNKNOWN_CARD_TYPE);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
            // For example, fromValue(2) returns DEBIT, while fromValue(3) returns null.
            switch (value) {
                case 0: return UNKNOWN_CARD_TYPE;
                case 1: return CREDIT;
                case 2: return DEBIT;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Information about the source of the card. Contains the data related to the application
     * which have created, disabled, or updated the card.
     */
    public static final class SquareProductHistory extends Message<SquareProductHistory, SquareProductHistoryBuilder> {
        /**
         * The nested message's own adapter uses a type URL ending in Card.SquareProductHistory and
         * the same .proto path as Card, so it is encoded as a separate length-delimited message
         * inside Card's tag 18.
         */
        public static final ProtoAdapter<SquareProductHistory> ADAPTER = new SquareProductHistoryAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                SquareProductHistory.class,
                "type.googleapis.com/squareup.connect.v2.resources.Card.SquareProductHistory",
                Syntax.PROTO_2, null, "squareup/connect/v2/resources/card.proto");
        private static final long serialVersionUID = 0L;
        /**
         * All three fields fall back to UNKNOWN_SQUARE_PRODUCT, so a null field and an explicit
         * unknown product give the same value once the default is applied. equals still tells them
         * apart.
         */
        public static final SquareProduct DEFAULT_CREATED_BY = SquareProduct.UNKNOWN_SQUARE_PRODUCT;
        public static final SquareProduct DEFAULT_LAST_UPDATED_BY = SquareProduct.UNKNOWN_SQUARE_PRODUCT;
        public static final SquareProduct DEFAULT_DISABLED_BY = SquareProduct.UNKNOWN_SQUARE_PRODUCT;

        /**
         * The application the card was created by.
         */
        @WireField(
                adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER",
                tag = 1
        )
        public final SquareProduct created_by;

        /**
         * The application the card was last updated by.
         */
        @WireField(
                adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER",
                tag = 3
        )
        public final SquareProduct last_updated_by;

        /**
         * The application the card was disabled by.
         */
        @WireField(
                adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER",
                tag = 2
        )
        public final SquareProduct disabled_by;

        /**
         * This convenience form passes ByteString.EMPTY, so the history it builds carries no
         * unknown fields. The parameters follow tag order, with created first, then disabled, then
         * last updated. That is not the order the fields are declared in, so callers must pass
         * disabledBy second.
         */
        public SquareProductHistory(SquareProduct createdBy, SquareProduct disabledBy, SquareProduct lastUpdatedBy) {
            this(createdBy, disabledBy, lastUpdatedBy, ByteString.EMPTY);
        }

        /**
         * Each value is stored exactly as given, so null stays null rather than taking its
         * DEFAULT_ constant.
         */
        public SquareProductHistory(SquareProduct createdBy, SquareProduct disabledBy, SquareProduct lastUpdatedBy, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.created_by = createdBy;
            this.disabled_by = disabledBy;
            this.last_updated_by = lastUpdatedBy;
        }

        /**
         * Unknown bytes are compared first, then the three products in tag order, with
         * Internal.equals treating two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SquareProductHistory)) return false;
            SquareProductHistory o = (SquareProductHistory) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(created_by, o.created_by)
                    && Internal.equals(disabled_by, o.disabled_by)
                    && Internal.equals(last_updated_by, o.last_updated_by);
        }

        /**
         * The hash uses the same cached scheme as Card.hashCode. For example, with unknown-field
         * hash h and only created_by set, hashing to c, the result is (h * 37 + c) * 37 * 37,
         * wrapped to an int.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (created_by != null ? created_by.hashCode() : 0);
                result = result * 37 + (disabled_by != null ? disabled_by.hashCode() : 0);
                result = result * 37 + (last_updated_by != null ? last_updated_by.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * The three products and the unknown bytes are copied into a fresh builder, so rebuilding
         * it gives an equal history.
         */
        @Override
        public SquareProductHistoryBuilder newBuilder() {
            SquareProductHistoryBuilder builder = new SquareProductHistoryBuilder();
            builder.createdBy = created_by;
            builder.disabledBy = disabled_by;
            builder.lastUpdatedBy = last_updated_by;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Only non-null products are listed, printed by enum name with no sanitizing. The buffer
         * again starts with ", " and is handed over with the range 0 to 2, the
         * "SquareProductHistory{" prefix and '}'.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (created_by != null) builder.append(", created_by=").append(created_by);
            if (disabled_by != null) builder.append(", disabled_by=").append(disabled_by);
            if (last_updated_by != null) builder.append(", last_updated_by=").append(last_updated_by);
            return ToStringHelper.replaceAndAppend(builder, 0, 2, "SquareProductHistory{", '}');
        }
    }
}

/*
 * Holds one error reported by a request as an immutable Wire protocol-buffer message. The message
 * has a category, a numeric code, free-text detail and field strings, and a repeated list of
 * Obligation messages. Instances come from the two constructors or from ErrorBuilder, which
 * newBuilder fills from an existing message, and the static ADAPTER reads and writes them. Two
 * nested enums, Category and Code, pair each constant with its wire number; their fromValue
 * methods map a number back to a constant and return null for any number not listed. equals,
 * hashCode and toString cover all five fields plus the unknown-field bytes passed to the
 * constructor.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.authz_engines.obligations.Obligation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.ToStringHelper;

/**
 * Represents an error returned by a request.
 */
public final class Error extends Message<Error, ErrorBuilder> {
  /**
   * Default for detail; neither constructor applies it, so a null detail passed in stays null.
   */
  public static final String DEFAULT_DETAIL = "";

  /**
   * Default for field, declared beside the other defaults; like DEFAULT_DETAIL, it is not
   * substituted by either constructor.
   */
  public static final String DEFAULT_FIELD = "";

  /**
   * Fixed serial version id used by Java serialization; changing it makes already serialized
   * instances fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Single codec for the message, created once for the class. It records the type URL, proto2
   * syntax and source .proto path, and both constructors pass it to Message.
   */
  public static final ProtoAdapter<Error> ADAPTER = new ErrorAdapter(FieldEncoding.LENGTH_DELIMITED,
      Error.class, "type.googleapis.com/squareup.connect.v2.resources.Error", Syntax.PROTO_2, null,
      "squareup/connect/v2/resources/error.proto");

  /**
   * Category default; a null category passed to a constructor is kept as null, which is why
   * hashCode and toString check category for null.
   */
  public static final Error.Category DEFAULT_CATEGORY = Error.Category.API_ERROR;

  /**
   * Code default; the code field itself may still be null, so a reader who wants a non-null code
   * has to substitute this value.
   */
  public static final Error.Code DEFAULT_CODE = Error.Code.INTERNAL_SERVER_ERROR;

  /**
   * Declared first but carries tag 4. The fields are ordered by name here, while the tags give
   * code 1, detail 2, field 3, category 4 and obligations 5; the encoded form follows the tags,
   * not the Java order.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.resources.Error$Category#ADAPTER"
  )
  public final Error.Category category;

  /**
   * Tag 1, encoded through Code.ADAPTER; it can be null, which equals, hashCode and toString all
   * tolerate.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error$Code#ADAPTER"
  )
  public final Error.Code code;

  /**
   * Tag 2 string; toString passes it through Internal.sanitize before printing it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  /**
   * Tag 3 plain string, treated like detail in equals, hashCode and toString.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field;

  /**
   * Tag 5, the only repeated field, with each element encoded by Obligation.ADAPTER. equals,
   * hashCode and toString call methods on it with no null check, so they rely on the constructor
   * having set it to a list.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.authz_engines.obligations.Obligation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Obligation> obligations;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY, so every instance goes through the full constructor's single place of
   * assignment.
   */
  public Error(Error.Category category, Error.Code code, String detail, String field,
      List<Obligation> obligations) {
    this(category, code, detail, field, obligations, ByteString.EMPTY);
  }

  /**
   * Full constructor; unknownFields holds encoded bytes for tags this class does not declare, and
   * those bytes later take part in equals, hashCode and newBuilder.
   */
  public Error(Error.Category category, Error.Code code, String detail, String field,
      List<Obligation> obligations, ByteString unknownFields) {
    // Hands ADAPTER and the unknown bytes to Message, whose unknownFields() is what equals,
    // hashCode and newBuilder read back.
    super(ADAPTER, unknownFields);
    this.category = category;
    this.code = code;
    this.detail = detail;
    this.field = field;
    // The four scalars are assigned as given, but the list goes through Internal.immutableCopyOf,
    // labelled "obligations"; newBuilder later hands the builder Internal.copyOf of this result,
    // not the field itself.
    this.obligations = Internal.immutableCopyOf("obligations", obligations);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut taken before any field comparison.
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false; because Error is final, no
    // subclass can make the comparison asymmetric.
    if (!(other instanceof Error)) return false;
    Error o = (Error) other;
    // Unknown bytes are compared first, then each scalar through Internal.equals, which accepts
    // null on either side. Two messages with equal fields but different unknownFields are unequal.
    // obligations uses List.equals, so element order matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(category, o.category)
        && Internal.equals(code, o.code)
        && Internal.equals(detail, o.detail)
        && Internal.equals(field, o.field)
        && obligations.equals(o.obligations);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Seeds with the unknown bytes, then folds in each field with multiplier 37, adding 0 for a
      // null field. For example, if unknownFields hashes to 1, the four scalars are null and
      // obligations is empty (hash 1 by the List contract), the result runs 1, 37, 1369, 50653,
      // 1874161, then 1874161*37+1 = 69343958.
      result = unknownFields().hashCode();
      // Enum hashCode is identity-based, so the cached value is stable within one JVM run but can
      // differ between runs for equal messages.
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + obligations.hashCode();
      // Stored without synchronization; threads racing here compute the same value, since all five
      // fields are final.
      hashCode = result;
    }
    return result;
  }

  @Override
  public ErrorBuilder newBuilder() {
    // Copies each field into a fresh ErrorBuilder, so a caller can change the copy and build a new
    // Error without touching this message.
    ErrorBuilder builder = new ErrorBuilder();
    builder.category = category;
    builder.code = code;
    builder.detail = detail;
    builder.field = field;
    // The builder's list field is named entries; it receives Internal.copyOf of obligations so the
    // builder works on a list of its own.
    builder.entries = Internal.copyOf(obligations);
    // Unknown bytes are carried over as well, so they are not dropped from the copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field appends with a leading ", " separator; absent ones (null scalars, an
    // empty obligations list) are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (category != null) builder.append(", category=").append(category);
    if (code != null) builder.append(", code=").append(code);
    // The two strings are passed through Internal.sanitize before appending, while the enum values
    // print by constant name.
    if (detail != null) builder.append(", detail=").append(Internal.sanitize(detail));
    if (field != null) builder.append(", field=").append(Internal.sanitize(field));
    // An empty list is skipped just like a null scalar, so an Error with no obligations prints
    // without that key.
    if (!obligations.isEmpty()) builder.append(", obligations=").append(obligations);
    // The helper gets the builder, offset 0, length 2 (the width of the first ", "), the "Error{"
    // prefix and the closing brace. For category API_ERROR and code BAD_REQUEST, the builder holds
    // ", category=API_ERROR, code=BAD_REQUEST" at this point.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Error{", '}');
  }

  /**
   * Broad error groups, numbered 1 to 8 on the wire in declaration order.
   */
  public enum Category implements WireEnum {
    API_ERROR(1),

    AUTHENTICATION_ERROR(2),

    INVALID_REQUEST_ERROR(3),

    RATE_LIMIT_ERROR(4),

    PAYMENT_METHOD_ERROR(5),

    REFUND_ERROR(6),

    MERCHANT_SUBSCRIPTION_ERROR(7),

    EXTERNAL_VENDOR_ERROR(8);

    /**
     * Codec for field tag 4 of Error, the one named in that field's WireField annotation.
     */
    public static final ProtoAdapter<Error.Category> ADAPTER =
        new ErrorCategoryAdapter(Error.Category.class, Syntax.PROTO_2, null);

    /**
     * Wire number kept apart from ordinal(), so reordering the constants would not change encoded
     * values.
     */
    private final int value;

    /**
     * Each constant passes its wire number here.
     */
    Category(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Error.Category fromValue(int value) {
      // Maps a wire number back to a constant; any number outside 1 to 8, such as 0 or 9, reaches
      // default and returns null, so callers have to handle null.
      switch (value) {
        case 1: return API_ERROR;
        case 2: return AUTHENTICATION_ERROR;
        case 3: return INVALID_REQUEST_ERROR;
        case 4: return RATE_LIMIT_ERROR;
        case 5: return PAYMENT_METHOD_ERROR;
        case 6: return REFUND_ERROR;
        case 7: return MERCHANT_SUBSCRIPTION_ERROR;
        case 8: return EXTERNAL_VENDOR_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // Returns the stored wire number; for API_ERROR that is 1 while its ordinal is 0.
      return value;
    }
  }

  /**
   * Detailed error codes, each tied to a seven-digit wire number. Declaration order does not
   * follow numeric order: VALUE_REGEX_MISMATCH (4000061) is declared before VALUE_TOO_SHORT
   * (4000057) and VALUE_TOO_LONG (4000011). Neither ordinal() nor position in values() can stand
   * in for the number.
   */
  public enum Code implements WireEnum {
    /**
     * First constant, also used as Error.DEFAULT_CODE.
     */
    INTERNAL_SERVER_ERROR(5000000),

    UNAUTHORIZED(4010000),

    ACCESS_TOKEN_EXPIRED(4010001),

    ACCESS_TOKEN_REVOKED(4010002),

    CLIENT_DISABLED(4010003),

    FORBIDDEN(4030000),

    INSUFFICIENT_SCOPES(4030001),

    APPLICATION_DISABLED(4030002),

    V1_APPLICATION(4030003),

    V1_ACCESS_TOKEN(4030004),

    CARD_PROCESSING_NOT_ENABLED(4030005),

    MERCHANT_SUBSCRIPTION_NOT_FOUND(4030006),

    BAD_REQUEST(4000000),

    MISSING_REQUIRED_PARAMETER(4000001),

    INCORRECT_TYPE(4000002),

    INVALID_TIME(4000003),

    INVALID_TIME_RANGE(4000004),

    INVALID_VALUE(4000005),

    INVALID_CURSOR(4000006),

    UNKNOWN_QUERY_PARAMETER(4000007),

    CONFLICTING_PARAMETERS(4000008),

    EXPECTED_JSON_BODY(4000009),

    INVALID_SORT_ORDER(4000010),

    VALUE_REGEX_MISMATCH(4000061),

    VALUE_TOO_SHORT(4000057),

    VALUE_TOO_LONG(4000011),

    VALUE_TOO_LOW(4000012),

    VALUE_TOO_HIGH(4000058),

    VALUE_EMPTY(4000059),

    ARRAY_LENGTH_TOO_LONG(4000073),

    ARRAY_LENGTH_TOO_SHORT(4000074),

    ARRAY_EMPTY(4000060),

    EXPECTED_BOOLEAN(4000013),

    EXPECTED_INTEGER(4000014),

    EXPECTED_FLOAT(4000015),

    EXPECTED_STRING(4000016),

    EXPECTED_OBJECT(4000017),

    EXPECTED_ARRAY(4000018),

    EXPECTED_MAP(4000079),

    EXPECTED_BASE64_ENCODED_BYTE_ARRAY(4000056),

    INVALID_ARRAY_VALUE(4000019),

    INVALID_ENUM_VALUE(4000020),

    INVALID_CONTENT_TYPE(4000021),

    INVALID_FORM_VALUE(4000022),

    CUSTOMER_NOT_FOUND(4000023),

    BUYER_NOT_FOUND(4000121),

    ONE_INSTRUMENT_EXPECTED(4000052),

    NO_FIELDS_SET(4000053),

    DEPRECATED_FIELD_SET(4000078),

    RETIRED_FIELD_SET(4000103),

    TOO_MANY_MAP_ENTRIES(4000108),

    MAP_KEY_LENGTH_TOO_SHORT(4000109),

    MAP_KEY_LENGTH_TOO_LONG(4000110),

    CUSTOMER_MISSING_NAME(4000122),

    CUSTOMER_MISSING_EMAIL(4000123),

    INVALID_PAUSE_LENGTH(4000124),

    INVALID_DATE(4000125),

    JOB_TEMPLATE_NAME_TAKEN(4000138),

    CLIENT_NOT_SUPPORTED(4000140),

    UNSUPPORTED_COUNTRY(4000149),

    UNSUPPORTED_CURRENCY(4000150),

    APPLE_TTP_PIN_TOKEN(4000151),

    INELIGIBLE_FOR_PREAUTHORIZATION(4000162),

    CARD_EXPIRED(4000024),

    INVALID_EXPIRATION(4000027),

    INVALID_EXPIRATION_YEAR(4000028),

    INVALID_EXPIRATION_DATE(4000039),

    UNSUPPORTED_CARD_BRAND(4000055),

    UNSUPPORTED_ENTRY_METHOD(4000076),

    INVALID_ENCRYPTED_CARD(4000081),

    INVALID_CARD(4000040),

    PAYMENT_AMOUNT_MISMATCH(4000141),

    GENERIC_DECLINE(4000082),

    CVV_FAILURE(4000083),

    ADDRESS_VERIFICATION_FAILURE(4000084),

    INVALID_ACCOUNT(4000085),

    CURRENCY_MISMATCH(4000086),

    INSUFFICIENT_FUNDS(4000087),

    INSUFFICIENT_PERMISSIONS(4000088),

    CARDHOLDER_INSUFFICIENT_PERMISSIONS(4000089),

    INVALID_LOCATION(4000090),

    TRANSACTION_LIMIT(4000091),

    VOICE_FAILURE(4000092),

    PAN_FAILURE(4000093),

    EXPIRATION_FAILURE(4000094),

    CARD_NOT_SUPPORTED(4000095),

    READER_NOT_SUPPORTED_FOR_COUNTRY(4000160),

    READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER(4000161),

    READER_NOT_SUPPORTED_END_OF_LIFE(4000163),

    READER_DECLINED(4000168),

    ISSUER_INSTALLMENT_ERROR(4000152),

    INVALID_PIN(4000096),

    MISSING_PIN(4000119),

    MISSING_ACCOUNT_TYPE(4000120),

    INVALID_POSTAL_CODE(4000097),

    INVALID_FEES(4000098),

    MANUALLY_ENTERED_PAYMENT_NOT_SUPPORTED(4000099),

    PAYMENT_LIMIT_EXCEEDED(4000100),

    GIFT_CARD_AVAILABLE_AMOUNT(4000106),

    GIFT_CARD_BUYER_DAILY_LIMIT_REACHED(4000133),

    GIFT_CARD_INVALID_AMOUNT(4000134),

    GIFT_CARD_MAX_VALUE_REACHED(4000135),

    GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED(4000136),

    GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED(4000137),

    ACCOUNT_UNUSABLE(4000117),

    BUYER_REFUSED_PAYMENT(4000118),

    DELAYED_TRANSACTION_EXPIRED(4000041),

    DELAYED_TRANSACTION_CANCELED(4000042),

    DELAYED_TRANSACTION_CAPTURED(4000043),

    DELAYED_TRANSACTION_FAILED(4000044),

    CARD_TOKEN_EXPIRED(4000045),

    CARD_TOKEN_USED(4000046),

    AMOUNT_TOO_HIGH(4000047),

    AMOUNT_TOO_LOW(4000177),

    UNSUPPORTED_INSTRUMENT_TYPE(4000054),

    REFUND_AMOUNT_INVALID(4000048),

    REFUND_ALREADY_PENDING(4000049),

    PAYMENT_NOT_REFUNDABLE(4000050),

    PAYMENT_NOT_REFUNDABLE_DUE_TO_DISPUTE(4000165),

    REFUND_ERROR_PAYMENT_NEEDS_COMPLETION(4000169),

    REFUND_DECLINED(4000112),

    INSUFFICIENT_PERMISSIONS_FOR_REFUND(4000145),

    INVALID_CARD_DATA(4000051),

    SOURCE_USED(4000113),

    SOURCE_EXPIRED(4000114),

    UNSUPPORTED_LOYALTY_REWARD_TIER(4000115),

    LOCATION_MISMATCH(4000077),

    ORDER_EXPIRED(4000062),

    ORDER_ALREADY_USED(4000067),

    ORDER_TOO_MANY_CATALOG_OBJECTS(4000072),

    ORDER_UNPAID_NOT_RETURNABLE(4000170),

    ORDER_CLIENT_ID_REUSED(4000176),

    ORDER_ALREADY_CANCELED(4000180),

    ORDER_ALREADY_COMPLETED(4000179),

    PARTIAL_PAYMENT_DELAY_CAPTURE_NOT_SUPPORTED(4000172),

    INSUFFICIENT_INVENTORY(4000063),

    PRICE_MISMATCH(4000064),

    VERSION_MISMATCH(4000065),

    IDEMPOTENCY_KEY_REUSED(4000066),

    UNEXPECTED_VALUE(4000068),

    SANDBOX_NOT_SUPPORTED(4000069),

    INVALID_EMAIL_ADDRESS(4000070),

    INVALID_PHONE_NUMBER(4000075),

    CHECKOUT_EXPIRED(4000071),

    BAD_CERTIFICATE(4000080),

    INVALID_SQUARE_VERSION_FORMAT(4000101),

    API_VERSION_INCOMPATIBLE(4000102),

    INVALID_URL(4000104),

    HTTPS_ONLY(4000105),

    UNREACHABLE_URL(4000107),

    SESSION_EXPIRED(4000111),

    INVALID_VERIFICATION_CODE(4000142),

    CARD_PRESENCE_REQUIRED(4000146),

    UNSUPPORTED_SOURCE_TYPE(4000147),

    CARD_MISMATCH(4000148),

    PLAID_ERROR(4000300),

    PLAID_ERROR_ITEM_LOGIN_REQUIRED(4000301),

    PLAID_ERROR_RATE_LIMIT(4000302),

    CALCULATE_FULFILLMENT_RATES_NO_PROFILES_CONFIGURED(4000400),

    CALCULATE_FULFILLMENT_RATES_SHIPMENT_DESTINATION_NOT_CONFIGURED(4000401),

    CALCULATE_FULFILLMENT_RATES_INVALID_RECIPIENT_ADDRESS(4000402),

    CALCULATE_FULFILLMENT_RATES_FULFILLMENT_TYPE_NOT_SUPPORTED(4000403),

    FULFILLMENT_RATE_PROFILE_DUPLICATE_ITEM(4000404),

    FULFILLMENT_RATE_PROFILE_INVALID_ITEM(4000405),

    CALCULATE_FULFILLMENT_RATES_ITEM_LEVEL_SHIPMENT_DESTINATION_NOT_CONFIGURED(4000406),

    CUSTOMS_DECLARATION_NO_VALUE(4000500),

    CUSTOMS_DECLARATION_NO_WEIGHT(4000501),

    ORDER_TOTAL_MISMATCH(4000181),

    ORDER_VERSION_BEHIND_LATEST(4000182),

    PAYMENT_SOURCE_NOT_ENABLED_FOR_TARGET(4000183),

    /**
     * Declared among the 4000xxx constants but numbered in the 4020xxx range; fromValue looks
     * constants up by number, so their place in this list does not matter.
     */
    CARD_DECLINED(4020001),

    VERIFY_CVV_FAILURE(4020002),

    VERIFY_AVS_FAILURE(4020003),

    CARD_DECLINED_CALL_ISSUER(4020004),

    CARD_DECLINED_VERIFICATION_REQUIRED(4020005),

    BAD_EXPIRATION(4020006),

    CHIP_INSERTION_REQUIRED(4020007),

    ALLOWABLE_PIN_TRIES_EXCEEDED(4020008),

    RESERVATION_DECLINED(4020009),

    BLOCKED_BY_BLOCKLIST(4020010),

    /**
     * Numbering returns to the 4000xxx range here. Numbers in that range with no constant, such as
     * 4000025 and 4000026, make fromValue return null.
     */
    FULFILLMENT_PREFERENCES_RESTRICTED_DATE_NOT_UNIQUE(4000126),

    FULFILLMENT_PREFERENCES_INVALID_SCHEDULING_DATETIME(4000127),

    FULFILLMENT_PREFERENCES_INVALID_FULFILLMENT_AVAILABILITY_WINDOW(4000128),

    FULFILLMENT_PREFERENCES_FULFILLMENT_SCHEDULE_NOT_ALLOWED(4000129),

    FULFILLMENT_PREFERENCES_ASSIGNMENT_IS_IMMUTABLE(4000130),

    INVALID_TIMEZONE(4000131),

    UNKNOWN_BODY_PARAMETER(4000132),

    FULFILLMENT_PREFERENCES_CONFLICTING_ASSIGNMENT_TYPE(4000139),

    SCHEDULE_UPDATES_DUPLICATE_EXECUTE_AT(4000153),

    SCHEDULE_UPDATES_PAST_EXECUTE_AT(4000154),

    FULFILLMENT_PREFERENCES_ASSIGNMENT_REQUIRED(4000155),

    ITEMS_BULK_BULK_ACTIONS_INVALID_ITEM(4000156),

    ITEMS_BULK_BULK_ACTIONS_SALE_PRICE_INVALID_PERCENTAGE(4000157),

    ITEMS_BULK_BULK_ACTIONS_SALE_PRICE_INVALID_AMOUNT(4000158),

    ITEMS_BULK_BULK_ACTIONS_NO_ELIGIBLE_ITEMS_FOUND(4000159),

    ITEMS_INVALID_CANADIAN_FREE_TEXT_DONATION_CATEGORY(4000164),

    ITEMS_CUSTOM_ATTRIBUTE_LIMIT_EXCEEDED(4000166),

    ITEMS_CUSTOM_ATTRIBUTE_NOT_UNIQUE(4000167),

    CARRIER_INTEGRATION_ERROR(4000171),

    FULFILLMENT_SCHEDULING_OFF_HOURS(4000173),

    FULFILLMENT_SCHEDULING_OFF_MENU_HOURS(4000174),

    FULFILLMENT_SCHEDULING_NO_ETA(4000175),

    THIRD_PARTY_TERMINAL_TRANSACTION_ALREADY_ENQUEUED(4000178),

    FULFILLMENT_METHOD_NOT_AVAILABLE(4000184),

    FULFILLMENT_DESTINATION_ADDRESS_NOT_SUPPORTED(4000185),

    FULFILLMENT_SCHEDULING_ITEM_CUTOFF_PASSED(4000186),

    NOT_FOUND(4040000),

    APPLE_PAYMENT_PROCESSING_CERTIFICATE_HASH_NOT_FOUND(4040001),

    METHOD_NOT_ALLOWED(4050000),

    NOT_ACCEPTABLE(4060000),

    REQUEST_TIMEOUT(4080000),

    CONFLICT(4090000),

    GONE(4100000),

    REQUEST_ENTITY_TOO_LARGE(4130000),

    UNSUPPORTED_MEDIA_TYPE(4150000),

    UNPROCESSABLE_ENTITY(4220000),

    RATE_LIMITED(4290000),

    CLIENT_CLOSED_REQUEST(4990000),

    NOT_IMPLEMENTED(5010000),

    BAD_GATEWAY(5020000),

    SERVICE_UNAVAILABLE(5030000),

    TEMPORARY_ERROR(5030001),

    GATEWAY_TIMEOUT(5040000);

    /**
     * Codec for field tag 1 of Error, the one named in that field's WireField annotation.
     */
    public static final ProtoAdapter<Error.Code> ADAPTER =
        new ErrorCodeAdapter(Error.Code.class, Syntax.PROTO_2, null);

    /**
     * Wire number set by each constant's constructor call and returned by getValue.
     */
    private final int value;

    Code(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Error.Code fromValue(int value) {
      // The switch has to list every constant's number: a constant added without its case leaves
      // fromValue returning null for it. For example, fromValue(4000057) returns VALUE_TOO_SHORT,
      // while fromValue(4000025) falls to default and returns null.
      switch (value) {
        case 5000000: return INTERNAL_SERVER_ERROR;
        case 4010000: return UNAUTHORIZED;
        case 4010001: return ACCESS_TOKEN_EXPIRED;
        case 4010002: return ACCESS_TOKEN_REVOKED;
        case 4010003: return CLIENT_DISABLED;
        case 4030000: return FORBIDDEN;
        case 4030001: return INSUFFICIENT_SCOPES;
        case 4030002: return APPLICATION_DISABLED;
        case 4030003: return V1_APPLICATION;
        case 4030004: return V1_ACCESS_TOKEN;
        case 4030005: return CARD_PROCESSING_NOT_ENABLED;
        case 4030006: return MERCHANT_SUBSCRIPTION_NOT_FOUND;
        case 4000000: return BAD_REQUEST;
        case 4000001: return MISSING_REQUIRED_PARAMETER;
        case 4000002: return INCORRECT_TYPE;
        case 4000003: return INVALID_TIME;
        case 4000004: return INVALID_TIME_RANGE;
        case 4000005: return INVALID_VALUE;
        case 4000006: return INVALID_CURSOR;
        case 4000007: return UNKNOWN_QUERY_PARAMETER;
        case 4000008: return CONFLICTING_PARAMETERS;
        case 4000009: return EXPECTED_JSON_BODY;
        case 4000010: return INVALID_SORT_ORDER;
        case 4000061: return VALUE_REGEX_MISMATCH;
        case 4000057: return VALUE_TOO_SHORT;
        case 4000011: return VALUE_TOO_LONG;
        case 4000012: return VALUE_TOO_LOW;
        case 4000058: return VALUE_TOO_HIGH;
        case 4000059: return VALUE_EMPTY;
        case 4000073: return ARRAY_LENGTH_TOO_LONG;
        case 4000074: return ARRAY_LENGTH_TOO_SHORT;
        case 4000060: return ARRAY_EMPTY;
        case 4000013: return EXPECTED_BOOLEAN;
        case 4000014: return EXPECTED_INTEGER;
        case 4000015: return EXPECTED_FLOAT;
        case 4000016: return EXPECTED_STRING;
        case 4000017: return EXPECTED_OBJECT;
        case 4000018: return EXPECTED_ARRAY;
        case 4000079: return EXPECTED_MAP;
        case 4000056: return EXPECTED_BASE64_ENCODED_BYTE_ARRAY;
        case 4000019: return INVALID_ARRAY_VALUE;
        case 4000020: return INVALID_ENUM_VALUE;
        case 4000021: return INVALID_CONTENT_TYPE;
        case 4000022: return INVALID_FORM_VALUE;
        case 4000023: return CUSTOMER_NOT_FOUND;
        case 4000121: return BUYER_NOT_FOUND;
        case 4000052: return ONE_INSTRUMENT_EXPECTED;
        case 4000053: return NO_FIELDS_SET;
        case 4000078: return DEPRECATED_FIELD_SET;
        case 4000103: return RETIRED_FIELD_SET;
        case 4000108: return TOO_MANY_MAP_ENTRIES;
        case 4000109: return MAP_KEY_LENGTH_TOO_SHORT;
        case 4000110: return MAP_KEY_LENGTH_TOO_LONG;
        case 4000122: return CUSTOMER_MISSING_NAME;
        case 4000123: return CUSTOMER_MISSING_EMAIL;
        case 4000124: return INVALID_PAUSE_LENGTH;
        case 4000125: return INVALID_DATE;
        case 4000138: return JOB_TEMPLATE_NAME_TAKEN;
        case 4000140: return CLIENT_NOT_SUPPORTED;
        case 4000149: return UNSUPPORTED_COUNTRY;
        case 4000150: return UNSUPPORTED_CURRENCY;
        case 4000151: return APPLE_TTP_PIN_TOKEN;
        case 4000162: return INELIGIBLE_FOR_PREAUTHORIZATION;
        case 4000024: return CARD_EXPIRED;
        case 4000027: return INVALID_EXPIRATION;
        case 4000028: return INVALID_EXPIRATION_YEAR;
        case 4000039: return INVALID_EXPIRATION_DATE;
        case 4000055: return UNSUPPORTED_CARD_BRAND;
        case 4000076: return UNSUPPORTED_ENTRY_METHOD;
        case 4000081: return INVALID_ENCRYPTED_CARD;
        case 4000040: return INVALID_CARD;
        case 4000141: return PAYMENT_AMOUNT_MISMATCH;
        case 4000082: return GENERIC_DECLINE;
        case 4000083: return CVV_FAILURE;
        case 4000084: return ADDRESS_VERIFICATION_FAILURE;
        case 4000085: return INVALID_ACCOUNT;
        case 4000086: return CURRENCY_MISMATCH;
        case 4000087: return INSUFFICIENT_FUNDS;
        case 4000088: return INSUFFICIENT_PERMISSIONS;
        case 4000089: return CARDHOLDER_INSUFFICIENT_PERMISSIONS;
        case 4000090: return INVALID_LOCATION;
        case 4000091: return TRANSACTION_LIMIT;
        case 4000092: return VOICE_FAILURE;
        case 4000093: return PAN_FAILURE;
        case 4000094: return EXPIRATION_FAILURE;
        case 4000095: return CARD_NOT_SUPPORTED;
        case 4000160: return READER_NOT_SUPPORTED_FOR_COUNTRY;
        case 4000161: return READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER;
        case 4000163: return READER_NOT_SUPPORTED_END_OF_LIFE;
        case 4000168: return READER_DECLINED;
        case 4000152: return ISSUER_INSTALLMENT_ERROR;
        case 4000096: return INVALID_PIN;
        case 4000119: return MISSING_PIN;
        case 4000120: return MISSING_ACCOUNT_TYPE;
        case 4000097: return INVALID_POSTAL_CODE;
        case 4000098: return INVALID_FEES;
        case 4000099: return MANUALLY_ENTERED_PAYMENT_NOT_SUPPORTED;
        case 4000100: return PAYMENT_LIMIT_EXCEEDED;
        case 4000106: return GIFT_CARD_AVAILABLE_AMOUNT;
        case 4000133: return GIFT_CARD_BUYER_DAILY_LIMIT_REACHED;
        case 4000134: return GIFT_CARD_INVALID_AMOUNT;
        case 4000135: return GIFT_CARD_MAX_VALUE_REACHED;
        case 4000136: return GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED;
        case 4000137: return GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED;
        case 4000117: return ACCOUNT_UNUSABLE;
        case 4000118: return BUYER_REFUSED_PAYMENT;
        case 4000041: return DELAYED_TRANSACTION_EXPIRED;
        case 4000042: return DELAYED_TRANSACTION_CANCELED;
        case 4000043: return DELAYED_TRANSACTION_CAPTURED;
        case 4000044: return DELAYED_TRANSACTION_FAILED;
        case 4000045: return CARD_TOKEN_EXPIRED;
        case 4000046: return CARD_TOKEN_USED;
        case 4000047: return AMOUNT_TOO_HIGH;
        case 4000177: return AMOUNT_TOO_LOW;
        case 4000054: return UNSUPPORTED_INSTRUMENT_TYPE;
        case 4000048: return REFUND_AMOUNT_INVALID;
        case 4000049: return REFUND_ALREADY_PENDING;
        case 4000050: return PAYMENT_NOT_REFUNDABLE;
        case 4000165: return PAYMENT_NOT_REFUNDABLE_DUE_TO_DISPUTE;
        case 4000169: return REFUND_ERROR_PAYMENT_NEEDS_COMPLETION;
        case 4000112: return REFUND_DECLINED;
        case 4000145: return INSUFFICIENT_PERMISSIONS_FOR_REFUND;
        case 4000051: return INVALID_CARD_DATA;
        case 4000113: return SOURCE_USED;
        case 4000114: return SOURCE_EXPIRED;
        case 4000115: return UNSUPPORTED_LOYALTY_REWARD_TIER;
        case 4000077: return LOCATION_MISMATCH;
        case 4000062: return ORDER_EXPIRED;
        case 4000067: return ORDER_ALREADY_USED;
        case 4000072: return ORDER_TOO_MANY_CATALOG_OBJECTS;
        case 4000170: return ORDER_UNPAID_NOT_RETURNABLE;
        case 4000176: return ORDER_CLIENT_ID_REUSED;
        case 4000180: return ORDER_ALREADY_CANCELED;
        case 4000179: return ORDER_ALREADY_COMPLETED;
        case 4000172: return PARTIAL_PAYMENT_DELAY_CAPTURE_NOT_SUPPORTED;
        case 4000063: return INSUFFICIENT_INVENTORY;
        case 4000064: return PRICE_MISMATCH;
        case 4000065: return VERSION_MISMATCH;
        case 4000066: return IDEMPOTENCY_KEY_REUSED;
        case 4000068: return UNEXPECTED_VALUE;
        case 4000069: return SANDBOX_NOT_SUPPORTED;
        case 4000070: return INVALID_EMAIL_ADDRESS;
        case 4000075: return INVALID_PHONE_NUMBER;
        case 4000071: return CHECKOUT_EXPIRED;
        case 4000080: return BAD_CERTIFICATE;
        case 4000101: return INVALID_SQUARE_VERSION_FORMAT;
        case 4000102: return API_VERSION_INCOMPATIBLE;
        case 4000104: return INVALID_URL;
        case 4000105: return HTTPS_ONLY;
        case 4000107: return UNREACHABLE_URL;
        case 4000111: return SESSION_EXPIRED;
        case 4000142: return INVALID_VERIFICATION_CODE;
        case 4000146: return CARD_PRESENCE_REQUIRED;
        case 4000147: return UNSUPPORTED_SOURCE_TYPE;
        case 4000148: return CARD_MISMATCH;
        case 4000300: return PLAID_ERROR;
        case 4000301: return PLAID_ERROR_ITEM_LOGIN_REQUIRED;
        case 4000302: return PLAID_ERROR_RATE_LIMIT;
        case 4000400: return CALCULATE_FULFILLMENT_RATES_NO_PROFILES_CONFIGURED;
        case 4000401: return CALCULATE_FULFILLMENT_RATES_SHIPMENT_DESTINATION_NOT_CONFIGURED;
        case 4000402: return CALCULATE_FULFILLMENT_RATES_INVALID_RECIPIENT_ADDRESS;
        case 4000403: return CALCULATE_FULFILLMENT_RATES_FULFILLMENT_TYPE_NOT_SUPPORTED;
        case 4000404: return FULFILLMENT_RATE_PROFILE_DUPLICATE_ITEM;
        case 4000405: return FULFILLMENT_RATE_PROFILE_INVALID_ITEM;
        case 4000406: return CALCULATE_FULFILLMENT_RATES_ITEM_LEVEL_SHIPMENT_DESTINATION_NOT_CONFIGURED;
        case 4000500: return CUSTOMS_DECLARATION_NO_VALUE;
        case 4000501: return CUSTOMS_DECLARATION_NO_WEIGHT;
        case 4000181: return ORDER_TOTAL_MISMATCH;
        case 4000182: return ORDER_VERSION_BEHIND_LATEST;
        case 4000183: return PAYMENT_SOURCE_NOT_ENABLED_FOR_TARGET;
        case 4020001: return CARD_DECLINED;
        case 4020002: return VERIFY_CVV_FAILURE;
        case 4020003: return VERIFY_AVS_FAILURE;
        case 4020004: return CARD_DECLINED_CALL_ISSUER;
        case 4020005: return CARD_DECLINED_VERIFICATION_REQUIRED;
        case 4020006: return BAD_EXPIRATION;
        case 4020007: return CHIP_INSERTION_REQUIRED;
        case 4020008: return ALLOWABLE_PIN_TRIES_EXCEEDED;
        case 4020009: return RESERVATION_DECLINED;
        case 4020010: return BLOCKED_BY_BLOCKLIST;
        case 4000126: return FULFILLMENT_PREFERENCES_RESTRICTED_DATE_NOT_UNIQUE;
        case 4000127: return FULFILLMENT_PREFERENCES_INVALID_SCHEDULING_DATETIME;
        case 4000128: return FULFILLMENT_PREFERENCES_INVALID_FULFILLMENT_AVAILABILITY_WINDOW;
        case 4000129: return FULFILLMENT_PREFERENCES_FULFILLMENT_SCHEDULE_NOT_ALLOWED;
        case 4000130: return FULFILLMENT_PREFERENCES_ASSIGNMENT_IS_IMMUTABLE;
        case 4000131: return INVALID_TIMEZONE;
        case 4000132: return UNKNOWN_BODY_PARAMETER;
        case 4000139: return FULFILLMENT_PREFERENCES_CONFLICTING_ASSIGNMENT_TYPE;
        case 4000153: return SCHEDULE_UPDATES_DUPLICATE_EXECUTE_AT;
        case 4000154: return SCHEDULE_UPDATES_PAST_EXECUTE_AT;
        case 4000155: return FULFILLMENT_PREFERENCES_ASSIGNMENT_REQUIRED;
        case 4000156: return ITEMS_BULK_BULK_ACTIONS_INVALID_ITEM;
        case 4000157: return ITEMS_BULK_BULK_ACTIONS_SALE_PRICE_INVALID_PERCENTAGE;
        case 4000158: return ITEMS_BULK_BULK_ACTIONS_SALE_PRICE_INVALID_AMOUNT;
        case 4000159: return ITEMS_BULK_BULK_ACTIONS_NO_ELIGIBLE_ITEMS_FOUND;
        case 4000164: return ITEMS_INVALID_CANADIAN_FREE_TEXT_DONATION_CATEGORY;
        case 4000166: return ITEMS_CUSTOM_ATTRIBUTE_LIMIT_EXCEEDED;
        case 4000167: return ITEMS_CUSTOM_ATTRIBUTE_NOT_UNIQUE;
        case 4000171: return CARRIER_INTEGRATION_ERROR;
        case 4000173: return FULFILLMENT_SCHEDULING_OFF_HOURS;
        case 4000174: return FULFILLMENT_SCHEDULING_OFF_MENU_HOURS;
        case 4000175: return FULFILLMENT_SCHEDULING_NO_ETA;
        case 4000178: return THIRD_PARTY_TERMINAL_TRANSACTION_ALREADY_ENQUEUED;
        case 4000184: return FULFILLMENT_METHOD_NOT_AVAILABLE;
        case 4000185: return FULFILLMENT_DESTINATION_ADDRESS_NOT_SUPPORTED;
        case 4000186: return FULFILLMENT_SCHEDULING_ITEM_CUTOFF_PASSED;
        case 4040000: return NOT_FOUND;
        case 4040001: return APPLE_PAYMENT_PROCESSING_CERTIFICATE_HASH_NOT_FOUND;
        case 4050000: return METHOD_NOT_ALLOWED;
        case 4060000: return NOT_ACCEPTABLE;
        case 4080000: return REQUEST_TIMEOUT;
        case 4090000: return CONFLICT;
        case 4100000: return GONE;
        case 4130000: return REQUEST_ENTITY_TOO_LARGE;
        case 4150000: return UNSUPPORTED_MEDIA_TYPE;
        case 4220000: return UNPROCESSABLE_ENTITY;
        case 4290000: return RATE_LIMITED;
        case 4990000: return CLIENT_CLOSED_REQUEST;
        case 5010000: return NOT_IMPLEMENTED;
        case 5020000: return BAD_GATEWAY;
        case 5030000: return SERVICE_UNAVAILABLE;
        case 5030001: return TEMPORARY_ERROR;
        case 5040000: return GATEWAY_TIMEOUT;
        // Unlisted numbers, including 0 and negatives, return null rather than throwing.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // Returns the stored number, not the ordinal; for INTERNAL_SERVER_ERROR that is 5000000
      // although its ordinal is 0.
      return value;
    }
  }
}

/*
 * Immutable message naming who an event concerns, through up to eight optional token strings under
 * tags 2 to 9; tag 1 is unused. The static ADAPTER, a SubjectAdapter2, encodes and decodes it.
 * equals and hashCode cover the unknown fields plus every token, and toString prints only the
 * tokens that are present. newBuilder copies each field into a SubjectBuilder2, whose field names
 * are the camelCase forms of these.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SubjectAdapter2;
import unnamed.SubjectBuilder2;
import unnamed.ToStringHelper;

public final class Subject extends Message<Subject, SubjectBuilder2> {
  private static final long serialVersionUID = 0L;

  /**
   * Length-delimited, proto2, null identity, the same setup as the other event-stream messages.
   */
  public static final ProtoAdapter<Subject> ADAPTER = new SubjectAdapter2(
      FieldEncoding.LENGTH_DELIMITED,
      Subject.class,
      "type.googleapis.com/squareup.eventstream.v1.Subject",
      Syntax.PROTO_2,
      null,
      "squareup/eventstream/v1/eventstream.proto"
  );

  /**
   * Every default here is the empty string, but the fields stay null when absent rather than
   * taking these values.
   */
  public static final String DEFAULT_USER_TOKEN = "";

  public static final String DEFAULT_ANONYMIZED_USER_TOKEN = "";

  public static final String DEFAULT_ACCOUNT_COUNTRY_CODE = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_PERSON_TOKEN = "";

  public static final String DEFAULT_EMPLOYMENT_TOKEN = "";

  public static final String DEFAULT_PAYMENT_TOKEN = "";

  /**
   * user_token and account_country_code are deprecated yet are still encoded, compared, hashed and
   * printed like the rest.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String user_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anonymized_user_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String account_country_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employment_token;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  public Subject(String user_token, String anonymized_user_token, String account_country_code,
      String merchant_token, String unit_token, String person_token, String employment_token,
      String payment_token) {
    // Shorthand for a message with no unknown fields.
    this(user_token, anonymized_user_token, account_country_code, merchant_token, unit_token,
        person_token, employment_token, payment_token, ByteString.EMPTY);
  }

  public Subject(String user_token, String anonymized_user_token, String account_country_code,
      String merchant_token, String unit_token, String person_token, String employment_token,
      String payment_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_token = user_token;
    this.anonymized_user_token = anonymized_user_token;
    this.account_country_code = account_country_code;
    this.merchant_token = merchant_token;
    this.unit_token = unit_token;
    this.person_token = person_token;
    this.employment_token = employment_token;
    this.payment_token = payment_token;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Subject)) return false;
    Subject o = (Subject) other;
    // Unknown fields are compared first, then each token, all null-safe through Internal.equals,
    // so two messages with the same tokens but different unknown bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_token, o.user_token)
        && Internal.equals(anonymized_user_token, o.anonymized_user_token)
        && Internal.equals(account_country_code, o.account_country_code)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(person_token, o.person_token)
        && Internal.equals(employment_token, o.employment_token)
        && Internal.equals(payment_token, o.payment_token);
  }

  @Override
  public int hashCode() {
    // The cached value uses 0 to mean not yet computed, so a true hash of 0 is recomputed on every
    // call. Worked example: with only merchant_token set to "m" (hash 109) and unknown-fields hash
    // U, the loop gives U·37^8 + 109·37^4 = U·37^8 + 204283549, in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + (anonymized_user_token != null ? anonymized_user_token.hashCode() : 0);
      result = result * 37 + (account_country_code != null ? account_country_code.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + (employment_token != null ? employment_token.hashCode() : 0);
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SubjectBuilder2 newBuilder() {
    SubjectBuilder2 builder = new SubjectBuilder2();
    builder.userToken = user_token;
    builder.anonymizedUserToken = anonymized_user_token;
    builder.accountCountryCode = account_country_code;
    builder.merchantToken = merchant_token;
    builder.unitToken = unit_token;
    builder.personToken = person_token;
    builder.employmentToken = employment_token;
    builder.paymentToken = payment_token;
    // Unknown fields are copied too, so building from this builder without edits yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present token is appended after a two-character ", " separator and passed through
    // Internal.sanitize. Absent tokens leave no entry at all.
    if (user_token != null) builder.append(", user_token=").append(Internal.sanitize(user_token));
    if (anonymized_user_token != null) builder.append(", anonymized_user_token=").append(Internal.sanitize(anonymized_user_token));
    if (account_country_code != null) builder.append(", account_country_code=").append(Internal.sanitize(account_country_code));
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    if (unit_token != null) builder.append(", unit_token=").append(Internal.sanitize(unit_token));
    if (person_token != null) builder.append(", person_token=").append(Internal.sanitize(person_token));
    if (employment_token != null) builder.append(", employment_token=").append(Internal.sanitize(employment_token));
    if (payment_token != null) builder.append(", payment_token=").append(Internal.sanitize(payment_token));
    // The offsets 0 and 2 span the first entry's leading separator, alongside the "Subject{"
    // prefix and '}' suffix.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Subject{", '}');
  }
}

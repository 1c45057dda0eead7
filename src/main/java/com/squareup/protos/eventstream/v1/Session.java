/*
 * Holds a token string and an int64 start time in milliseconds as an immutable Wire proto2
 * message; Event's session field holds one of these. Equality and hashing cover both fields plus
 * the unknown-field bytes, and newBuilder maps them onto a SessionBuilder2 under different names.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SessionAdapter2;
import unnamed.SessionBuilder2;
import unnamed.ToStringHelper;

public final class Session extends Message<Session, SessionBuilder2> {
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * INT64 on the wire but boxed as Long, so null marks an absent start time apart from the value
   * 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_time_millis;

  private static final long serialVersionUID = 0L;

  /**
   * Event names this constant in its session annotation string, so its name must stay.
   */
  public static final ProtoAdapter<Session> ADAPTER = new SessionAdapter2(FieldEncoding.LENGTH_DELIMITED, Session.class, "type.googleapis.com/squareup.eventstream.v1.Session", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  public static final String DEFAULT_TOKEN = "";

  /**
   * The constructor stores null as given rather than this default.
   */
  public static final Long DEFAULT_START_TIME_MILLIS = 0L;

  public Session(String token, Long start_time_millis) {
    this(token, start_time_millis, ByteString.EMPTY);
  }

  /**
   * Unknown fields keep tags this class does not model; they count in equals and hashCode.
   */
  public Session(String token, Long start_time_millis, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.start_time_millis = start_time_millis;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Session)) return false;
    Session o = (Session) other;
    // Equal only when the unknown-field bytes, token and start time all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(start_time_millis, o.start_time_millis);
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so a start time of 4294967296 hashes to 1, just
    // as a start time of 1 does; the total is cached unless it is zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (start_time_millis != null ? start_time_millis.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SessionBuilder2 newBuilder() {
    SessionBuilder2 builder = new SessionBuilder2();
    // token goes to sessionId and start_time_millis to startTime, so renaming either side needs
    // this line changed.
    builder.sessionId = token;
    builder.startTime = start_time_millis;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The start time is appended as a plain number while the token is sanitized; absent fields are
    // skipped.
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    if (start_time_millis != null) builder.append(", start_time_millis=").append(start_time_millis);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Session{", '}');
  }
}

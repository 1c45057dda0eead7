/*
 * Holds an immutable proto2 message for a donation goal on a checkout link: a begin time, an end
 * time and a target amount as a Money message. The times are kept as plain strings and are never
 * parsed or compared here, so nothing in this class checks that begin comes before end. ADAPTER is
 * handed to the Message superclass, so encoding goes through CheckoutLinkDonationGoalAdapter.
 * equals, hashCode and toString delegate to Money for target. newBuilder copies all fields and the
 * unknown bytes into CheckoutLinkDonationGoalBuilder.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CheckoutLinkDonationGoalBuilder;
import unnamed.CheckoutLinkDonationGoalAdapter;

public final class CheckoutLinkDonationGoal extends Message<CheckoutLinkDonationGoal, CheckoutLinkDonationGoalBuilder> {
  public static final ProtoAdapter<CheckoutLinkDonationGoal> ADAPTER = new CheckoutLinkDonationGoalAdapter(
      FieldEncoding.LENGTH_DELIMITED, CheckoutLinkDonationGoal.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  /**
   * Begin time for the fundraising period
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  /**
   * End time for the fundraising period
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * Nested message encoded with Money's own adapter under tag 3; null means no target was set.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money target;

  public CheckoutLinkDonationGoal(String begin_time, String end_time, Money target) {
    this(begin_time, end_time, target, ByteString.EMPTY);
  }

  /**
   * Stores target by reference; since Money is itself a message it is treated as a value, not
   * copied.
   */
  public CheckoutLinkDonationGoal(String begin_time, String end_time, Money target, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.target = target;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkDonationGoal)) return false;
    CheckoutLinkDonationGoal o = (CheckoutLinkDonationGoal) other;
    // target equality comes from Money's equals, reached through Internal.equals so a null target
    // matches only another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(target, o.target);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Same 37-multiplier fold as the other fields; target adds its own message hash, or 0 when
      // absent.
      result = unknownFields().hashCode();
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (target != null ? target.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CheckoutLinkDonationGoalBuilder newBuilder() {
    CheckoutLinkDonationGoalBuilder builder = new CheckoutLinkDonationGoalBuilder();
    // Builder fields beginTime, endTime and target receive begin_time, end_time and target in that
    // order.
    builder.beginTime = begin_time;
    builder.endTime = end_time;
    builder.target = target;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Time strings go through Internal.sanitize; target is appended with Money's toString, so its
    // format is Money's.
    if (begin_time != null) builder.append(", begin_time=").append(Internal.sanitize(begin_time));
    if (end_time != null) builder.append(", end_time=").append(Internal.sanitize(end_time));
    if (target != null) builder.append(", target=").append(target);
    // The leading ", " of the first part is replaced by the class-name prefix; with no fields set
    // the result is CheckoutLinkDonationGoal{}.
    return builder.replace(0, 2, "CheckoutLinkDonationGoal{").append('}').toString();
  }
}

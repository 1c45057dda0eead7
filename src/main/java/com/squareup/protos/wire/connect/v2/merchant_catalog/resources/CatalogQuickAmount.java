/*
 * Holds an immutable protocol-buffer message for one quick amount: a type enum, a Money amount and
 * two int64 values named score and ordinal. The static ADAPTER, passed to the superclass, encodes
 * and decodes it, and newBuilder copies every field into a CatalogQuickAmountBuilder for editing.
 * equals, hashCode and toString read the same four fields plus the unknown-field bytes. This type
 * is the element type of the amounts list in CatalogQuickAmountsSettings.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogQuickAmountAdapter;
import unnamed.CatalogQuickAmountBuilder;
import unnamed.ToStringHelper;

public final class CatalogQuickAmount extends Message<CatalogQuickAmount, CatalogQuickAmountBuilder> {
  public static final ProtoAdapter<CatalogQuickAmount> ADAPTER = new CatalogQuickAmountAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogQuickAmount.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuickAmount", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: the constructors store nulls unchanged, so an unset type is
   * null rather than this enum value.
   */
  public static final CatalogQuickAmountType DEFAULT_TYPE = CatalogQuickAmountType.QUICK_AMOUNT_TYPE_DO_NOT_USE;

  public static final Long DEFAULT_SCORE = 0L;

  public static final Long DEFAULT_ORDINAL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType#ADAPTER"
  )
  public final CatalogQuickAmountType type;

  /**
   * The amount is stored, and later handed to the builder, as the same reference with no copy;
   * equality and hashing below use Money's own equals and hashCode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long score;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal) {
    // Delegates with empty unknown fields, the form used when building a message in code rather
    // than decoding it.
    this(type, amount, score, ordinal, ByteString.EMPTY);
  }

  public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.amount = amount;
    this.score = score;
    this.ordinal = ordinal;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuickAmount)) return false;
    CatalogQuickAmount o = (CatalogQuickAmount) other;
    // Unknown bytes are compared first. Internal.equals treats two nulls as equal but a null and a
    // value as different, so score null and score 0L are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(amount, o.amount)
        && Internal.equals(score, o.score)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash U and all four fields null the result is U * 37^4, because each
      // null field adds 0 after its multiply.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogQuickAmountBuilder newBuilder() {
    CatalogQuickAmountBuilder builder = new CatalogQuickAmountBuilder();
    builder.type = type;
    builder.amount = amount;
    builder.score = score;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped entirely rather than printed as null.
    if (type != null) builder.append(", type=").append(type);
    if (amount != null) builder.append(", amount=").append(amount);
    if (score != null) builder.append(", score=").append(score);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogQuickAmount{", '}');
  }
}

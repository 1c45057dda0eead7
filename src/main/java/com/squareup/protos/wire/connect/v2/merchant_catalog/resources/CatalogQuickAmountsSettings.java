/*
 * Holds an immutable protocol-buffer message for quick-amount settings: an option enum, an
 * eligibility flag and a repeated list of CatalogQuickAmount messages. Construction copies the
 * list into an unmodifiable one, and newBuilder hands out a mutable copy for edits. The static
 * ADAPTER, tied in through the superclass, does the encoding. Equality and hashing recurse into
 * each nested CatalogQuickAmount, so two settings match only when their amounts match element by
 * element in the same order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogQuickAmountsSettingsAdapter;
import unnamed.CatalogQuickAmountsSettingsBuilder;
import unnamed.ToStringHelper;

public final class CatalogQuickAmountsSettings extends Message<CatalogQuickAmountsSettings, CatalogQuickAmountsSettingsBuilder> {
  public static final ProtoAdapter<CatalogQuickAmountsSettings> ADAPTER = new CatalogQuickAmountsSettingsAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogQuickAmountsSettings.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The default option is declared here but the constructors do not write it, so an unset option
   * stays null.
   */
  public static final CatalogQuickAmountsSettingsOption DEFAULT_OPTION = CatalogQuickAmountsSettingsOption.QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE;

  public static final Boolean DEFAULT_ELIGIBLE_FOR_AUTO_AMOUNTS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption#ADAPTER"
  )
  public final CatalogQuickAmountsSettingsOption option;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_auto_amounts;

  /**
   * A repeated message field: it keeps insertion order and is non-null after construction, though
   * possibly empty.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogQuickAmount> amounts;

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option, Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts) {
    // Delegates with empty unknown fields, so a message built this way carries no unrecognised
    // tags.
    this(option, eligible_for_auto_amounts, amounts, ByteString.EMPTY);
  }

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option, Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.option = option;
    this.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // A null amounts list is rejected here with the field name in the exception, so callers that
    // want no amounts must pass an empty list.
    this.amounts = Internal.immutableCopyOf("amounts", amounts);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuickAmountsSettings)) return false;
    CatalogQuickAmountsSettings o = (CatalogQuickAmountsSettings) other;
    // List equality is element by element and ordered, so the same amounts in a different order
    // make two settings unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(option, o.option)
        && Internal.equals(eligible_for_auto_amounts, o.eligible_for_auto_amounts)
        && amounts.equals(o.amounts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (option != null ? option.hashCode() : 0);
      result = result * 37 + (eligible_for_auto_amounts != null ? eligible_for_auto_amounts.hashCode() : 0);
      // The list hash combines each CatalogQuickAmount's hash in order, which keeps it consistent
      // with the ordered equality above.
      result = result * 37 + amounts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogQuickAmountsSettingsBuilder newBuilder() {
    CatalogQuickAmountsSettingsBuilder builder = new CatalogQuickAmountsSettingsBuilder();
    builder.option = option;
    builder.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // The builder gets a mutable copy of the list, and adding to that copy does not change this
    // message.
    builder.amounts = Internal.copyOf(amounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (option != null) builder.append(", option=").append(option);
    if (eligible_for_auto_amounts != null) builder.append(", eligible_for_auto_amounts=").append(eligible_for_auto_amounts);
    // An empty amounts list is left out of the output, the same way a null scalar field is.
    if (!amounts.isEmpty()) builder.append(", amounts=").append(amounts);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogQuickAmountsSettings{", '}');
  }
}

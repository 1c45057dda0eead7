/*
 * Holds an immutable proto2 message for a credit package: a validity duration string plus two
 * repeated lists, one of full CatalogObject messages and one of CatalogObjectReference messages
 * for redemption policies. ADAPTER is handed to the Message superclass, so encoding goes through
 * CreditPackageInfoAdapter. Both lists pass through Internal.immutableCopyOf in the constructor,
 * and the other methods then call them with no null check. newBuilder hands the builder lists made
 * by Internal.copyOf.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CreditPackageInfoBuilder;
import unnamed.CreditPackageInfoAdapter;

public final class CreditPackageInfo extends Message<CreditPackageInfo, CreditPackageInfoBuilder> {
  public static final ProtoAdapter<CreditPackageInfo> ADAPTER = new CreditPackageInfoAdapter(
      FieldEncoding.LENGTH_DELIMITED, CreditPackageInfo.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CreditPackageInfo",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALIDITY_DURATION = "";

  /**
   * Its wire tag is 39 and the lists use 40 and 41; these tags, not declaration order, identify
   * the fields in encoded bytes, so they must not change.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String validity_duration;

  /**
   * Redemption policies carried as whole catalog objects.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> redemption_policies;

  /**
   * Redemption policies carried as references.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectReference> redemption_policy_references;

  public CreditPackageInfo(String validity_duration,
      List<CatalogObject> redemption_policies,
      List<CatalogObjectReference> redemption_policy_references) {
    this(validity_duration, redemption_policies, redemption_policy_references, ByteString.EMPTY);
  }

  /**
   * validity_duration may be null; the two lists are each stored through Internal.immutableCopyOf
   * under their field names.
   */
  public CreditPackageInfo(String validity_duration,
      List<CatalogObject> redemption_policies,
      List<CatalogObjectReference> redemption_policy_references, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.validity_duration = validity_duration;
    this.redemption_policies = Internal.immutableCopyOf("redemption_policies", redemption_policies);
    this.redemption_policy_references = Internal.immutableCopyOf("redemption_policy_references", redemption_policy_references);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreditPackageInfo)) return false;
    CreditPackageInfo o = (CreditPackageInfo) other;
    // Both lists are compared element by element in order, so the same policies in a different
    // order make unequal messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(validity_duration, o.validity_duration)
        && redemption_policies.equals(o.redemption_policies)
        && redemption_policy_references.equals(o.redemption_policy_references);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (validity_duration != null ? validity_duration.hashCode() : 0);
      // Each list adds its order-dependent hash; an empty list contributes 1 before the next
      // multiply by 37.
      result = result * 37 + redemption_policies.hashCode();
      result = result * 37 + redemption_policy_references.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CreditPackageInfoBuilder newBuilder() {
    CreditPackageInfoBuilder builder = new CreditPackageInfoBuilder();
    builder.validity_duration = validity_duration;
    // Each builder list comes from Internal.copyOf rather than being the stored field itself.
    builder.redemption_policies = Internal.copyOf(redemption_policies);
    builder.redemption_policy_references = Internal.copyOf(redemption_policy_references);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (validity_duration != null) builder.append(", validity_duration=").append(Internal.sanitize(validity_duration));
    // Empty lists are left out, so a message with only a duration prints just that field.
    if (!redemption_policies.isEmpty()) builder.append(", redemption_policies=").append(redemption_policies);
    if (!redemption_policy_references.isEmpty()) builder.append(", redemption_policy_references=").append(redemption_policy_references);
    // The leading ", " becomes the class-name prefix; with nothing set the output is
    // CreditPackageInfo{}.
    return builder.replace(0, 2, "CreditPackageInfo{").append('}').toString();
  }
}

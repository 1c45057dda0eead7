/*
 * Deprecated immutable Wire message holding one optional page layout enum plus any unknown wire
 * bytes. Construction, equality, the cached hash, the builder round trip and toString all deal
 * with that single field and the unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogConfigurationBuilder;
import unnamed.CatalogConfigurationAdapter;

@Deprecated
public final class CatalogConfiguration extends Message<CatalogConfiguration, CatalogConfigurationBuilder> {
  public static final ProtoAdapter<CatalogConfiguration> ADAPTER = new CatalogConfigurationAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogConfiguration.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogConfiguration", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so passing null leaves page_layout null.
   */
  public static final CatalogPageLayout DEFAULT_PAGE_LAYOUT = CatalogPageLayout.PAGE_LAYOUT_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout#ADAPTER"
  )
  public final CatalogPageLayout page_layout;

  /**
   * Convenience form that starts with no unknown bytes.
   */
  public CatalogConfiguration(CatalogPageLayout page_layout) {
    this(page_layout, ByteString.EMPTY);
  }

  public CatalogConfiguration(CatalogPageLayout page_layout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_layout = page_layout;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogConfiguration)) return false;
    CatalogConfiguration o = (CatalogConfiguration) other;
    // Equal layouts with different unknown bytes still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_layout, o.page_layout);
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A null layout gives the unknownFields hash times 37, which is then
    // cached in the inherited field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_layout != null ? page_layout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogConfigurationBuilder newBuilder() {
    CatalogConfigurationBuilder builder = new CatalogConfigurationBuilder();
    builder.page_layout = page_layout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // With page_layout null nothing is appended, and replace on the empty buffer yields
    // "CatalogConfiguration{}".
    StringBuilder builder = new StringBuilder();
    if (page_layout != null) builder.append(", page_layout=").append(page_layout);
    return builder.replace(0, 2, "CatalogConfiguration{").append('}').toString();
  }
}

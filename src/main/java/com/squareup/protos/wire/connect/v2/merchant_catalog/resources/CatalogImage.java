/*
 * Represents a catalog image as an immutable proto2 message of four optional strings: name, url,
 * caption and a photo studio order id. Name and caption are marked redacted, so toString prints a
 * mask for them, while equality and hashing still use their real values together with any unknown
 * wire bytes. Every constructor hands the shared ADAPTER to the superclass, and the hash is cached
 * after it is first computed.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogImageBuilder;
import unnamed.CatalogImageAdapter;
import unnamed.ToStringHelper;

/**
 * An image in the catalog.
 */
public final class CatalogImage extends Message<CatalogImage, CatalogImageBuilder> {
  /**
   * Each constructor passes this adapter to the superclass, so an image is encoded and decoded
   * through it under this type URL and proto2 syntax.
   */
  public static final ProtoAdapter<CatalogImage> ADAPTER = new CatalogImageAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogImage.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogImage", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * All four defaults are empty strings that only callers can read; the constructor never
   * substitutes them, so an unset field stays null rather than empty.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_CAPTION = "";

  public static final String DEFAULT_PHOTO_STUDIO_ORDER_ID = "";

  /**
   * Name associated with the image
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Web URL associated with the image
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Caption of the image.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String caption;

  /**
   * Identifier for the Photo Studio order.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String photo_studio_order_id;

  /**
   * Delegates with ByteString.EMPTY, so unrecognized bytes can enter only through the
   * five-argument form, for example when the adapter decodes a message.
   */
  public CatalogImage(String name, String url, String caption, String photo_studio_order_id) {
    this(name, url, caption, photo_studio_order_id, ByteString.EMPTY);
  }

  public CatalogImage(String name, String url, String caption, String photo_studio_order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.url = url;
    this.caption = caption;
    this.photo_studio_order_id = photo_studio_order_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogImage)) return false;
    CatalogImage o = (CatalogImage) other;
    // Unknown fields are compared first, and the redacted name and caption are compared by their
    // real text, so two images that print the same can still be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url)
        && Internal.equals(caption, o.caption)
        && Internal.equals(photo_studio_order_id, o.photo_studio_order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached; a result of zero is recomputed on every call. Each of the four
    // fields adds its String hash, or 0 when null, after multiplying the running value by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (caption != null ? caption.hashCode() : 0);
      result = result * 37 + (photo_studio_order_id != null ? photo_studio_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogImageBuilder newBuilder() {
    CatalogImageBuilder builder = new CatalogImageBuilder();
    builder.id = name;
    builder.url = url;
    builder.mimeType = caption;
    builder.caption = photo_studio_order_id;
    // Unknown fields carry into the builder so that they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print only a mask.
    if (name != null) builder.append(", name=██");
    // The url and the order id are not redacted, so their text appears in the output after passing
    // through Internal.sanitize.
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (caption != null) builder.append(", caption=██");
    if (photo_studio_order_id != null) builder.append(", photo_studio_order_id=").append(Internal.sanitize(photo_studio_order_id));
    // Replaces the leading ", " with the type name and closes the braces.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogImage{", '}');
  }
}

/*
 * Describes one block index entry as an immutable Wire protobuf message with four optional uint32
 * fields: an offset and a block length in the plaintext image, and an offset and a block length in
 * the encoded image. AssetEncodedBlockIndexTable holds a repeated list of these, so each entry is
 * encoded and decoded through ADAPTER as a nested length-delimited message. Constructors store
 * values as given, newBuilder copies them into AssetEncodedBlockIndexEntryBuilder, and equals,
 * hashCode and toString work over unknown fields and the four values in tag order.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.AssetEncodedBlockIndexEntryAdapter;
import unnamed.AssetEncodedBlockIndexEntryBuilder;
import unnamed.ToStringHelper;

public final class AssetEncodedBlockIndexEntry extends Message<AssetEncodedBlockIndexEntry, AssetEncodedBlockIndexEntryBuilder> {
  public static final ProtoAdapter<AssetEncodedBlockIndexEntry> ADAPTER = new AssetEncodedBlockIndexEntryAdapter(
      FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexEntry.class,
      "type.googleapis.com/squareup.client.tarkin.AssetEncodedBlockIndexEntry", Syntax.PROTO_2, null,
      "squareup/client/tarkin/tarkin.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied by the constructors; an unset field is null, not 0, so
   * check for null before unboxing.
   */
  public static final Integer DEFAULT_PLAINTEXT_IMAGE_OFFSET = 0;

  public static final Integer DEFAULT_PLAINTEXT_IMAGE_BLOCK_LENGTH = 0;

  public static final Integer DEFAULT_ENCODED_IMAGE_OFFSET = 0;

  public static final Integer DEFAULT_ENCODED_IMAGE_BLOCK_LENGTH = 0;

  /**
   * A uint32 is held in a signed Integer: 3,000,000,000 on the wire reads as -1,294,967,296 here,
   * so widen with Integer.toUnsignedLong before comparing or adding offsets and lengths.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer plaintext_image_offset;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer plaintext_image_block_length;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer encoded_image_offset;

  /**
   * Any combination of the four values is accepted; no relation between offsets and lengths is
   * enforced in this class.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer encoded_image_block_length;

  public AssetEncodedBlockIndexEntry(Integer plaintext_image_offset,
      Integer plaintext_image_block_length, Integer encoded_image_offset,
      Integer encoded_image_block_length) {
    // Delegates with empty unknown fields, for entries built in code.
    this(plaintext_image_offset, plaintext_image_block_length, encoded_image_offset, encoded_image_block_length, ByteString.EMPTY);
  }

  public AssetEncodedBlockIndexEntry(Integer plaintext_image_offset,
      Integer plaintext_image_block_length, Integer encoded_image_offset,
      Integer encoded_image_block_length, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plaintext_image_offset = plaintext_image_offset;
    this.plaintext_image_block_length = plaintext_image_block_length;
    this.encoded_image_offset = encoded_image_offset;
    this.encoded_image_block_length = encoded_image_block_length;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetEncodedBlockIndexEntry)) return false;
    AssetEncodedBlockIndexEntry o = (AssetEncodedBlockIndexEntry) other;
    // Unknown fields compare first; Internal.equals makes two absent values equal, and an absent
    // value never equals a present 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plaintext_image_offset, o.plaintext_image_offset)
        && Internal.equals(plaintext_image_block_length, o.plaintext_image_block_length)
        && Internal.equals(encoded_image_offset, o.encoded_image_offset)
        && Internal.equals(encoded_image_block_length, o.encoded_image_block_length);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 and adds the field hash, or 0 for null; an Integer hashes to its
    // own value, so plaintext_image_offset 5 alone with unknown-fields hash h gives ((h*37 +
    // 5)*37)*37*37, wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plaintext_image_offset != null ? plaintext_image_offset.hashCode() : 0);
      result = result * 37 + (plaintext_image_block_length != null ? plaintext_image_block_length.hashCode() : 0);
      result = result * 37 + (encoded_image_offset != null ? encoded_image_offset.hashCode() : 0);
      result = result * 37 + (encoded_image_block_length != null ? encoded_image_block_length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AssetEncodedBlockIndexEntryBuilder newBuilder() {
    // Unknown fields go to the builder too, so a rebuilt entry re-encodes tags this class does not
    // know.
    AssetEncodedBlockIndexEntryBuilder builder = new AssetEncodedBlockIndexEntryBuilder();
    builder.plaintextImageOffset = plaintext_image_offset;
    builder.plaintextImageBlockLength = plaintext_image_block_length;
    builder.encodedImageOffset = encoded_image_offset;
    builder.encodedImageBlockLength = encoded_image_block_length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (plaintext_image_offset != null) builder.append(", plaintext_image_offset=").append(plaintext_image_offset);
    if (plaintext_image_block_length != null) builder.append(", plaintext_image_block_length=").append(plaintext_image_block_length);
    if (encoded_image_offset != null) builder.append(", encoded_image_offset=").append(encoded_image_offset);
    if (encoded_image_block_length != null) builder.append(", encoded_image_block_length=").append(encoded_image_block_length);
    // Absent fields are left out rather than printed as null or 0.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AssetEncodedBlockIndexEntry{", '}');
  }
}
